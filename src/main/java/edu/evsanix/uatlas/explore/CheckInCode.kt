/*
 * Two suspend helpers fill an image view for the user's ID: one renders the digital ID as a QR
 * code, the other downloads the ID photo. Each works in the caller's context and switches to the
 * main dispatcher only to set the image. Each returns without touching the view when its source
 * string is empty.
 */
package edu.evsanix.uatlas.explore

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import edu.evsanix.uatlas.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/** Draws the user's digital ID as a QR code into the image view. */
suspend fun drawQrCode(activity: MainActivity, imageView: ImageView) {
    val digitalID = activity.app.user.digitalID
    if (digitalID.isEmpty()) return
    val matrix = QRCodeWriter().encode(digitalID, BarcodeFormat.QR_CODE, 256, 256)
    // Sized from the matrix rather than the requested 256, so each matrix cell becomes one pixel.
    // RGB_565 is enough for black and white.
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
    for (x in 0 until matrix.width) {
        for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
    withContext(Dispatchers.Main) { imageView.setImageBitmap(bitmap) }
}

/** Loads the user's ID photo into the image view. */
suspend fun loadUserPhoto(activity: MainActivity, imageView: ImageView) {
    val photoURL = activity.app.user.photoURL
    if (photoURL.isEmpty()) return
    // openStream blocks, so callers must run this off the main thread. use closes the stream, and
    // an undecodable response gives a null bitmap, which clears the view.
    val photo = URL(photoURL).openStream().use { BitmapFactory.decodeStream(it) }
    withContext(Dispatchers.Main) { imageView.setImageBitmap(photo) }
}
