/*
 * Holds the start and end times of one consultant shift.
 */
package edu.evsanix.uatlas.oscr

import java.util.Date

class Shift(var shiftStart: Date, var shiftEnd: Date)
