package edu.evsanix.uatlas.user

/**
 * Holds a parking permit.
 *
 * @property permitNumber the number associated with the permit
 * @property location the location associated with the permit
 */
class ParkingPermit(val permitNumber: String, val location: String) {}
