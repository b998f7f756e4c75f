/*
 * Holds a default bitmap, an expanded bitmap and a list of route strings.
 */
package edu.evsanix.uatlas.transit

import android.graphics.drawable.BitmapDrawable

class CatTranIcon(val default:BitmapDrawable,
                  val expanded: BitmapDrawable,
                  val routes:ArrayList<String>)
