package edu.evsanix.uatlas.utility

import android.widget.ImageView
import edu.evsanix.uatlas.events.UserEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Create and display a QR code on a particular image view
 */
suspend fun showQrCode(event: UserEvent, qrCode: ImageView) {
    // create and display the QR code
    event.setQrCode()
    // setQrCode runs on the caller's dispatcher. Only the bitmap assignment needs the main thread.
    withContext(Dispatchers.Main) {
        qrCode.setImageBitmap(event.qrCodeBitmap)
    }
}
