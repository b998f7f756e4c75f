/*
 * Holds one event's time span, registration status, location, attendee link and QR code, and
 * applies Event's date checks to its own start and end. The QR image can be passed in, or fetched
 * later by setQrCode, which downloads it from qrCodeURL.
 */
package edu.evsanix.uatlas.events

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import java.util.Calendar

class UserEvent
constructor(
    start: Calendar,
    end: Calendar,
    name: String,
    description: String,
    registrationStatus: String,
    locationName: String,
    locationBuildingNumber: String,
    locationRoomNumber: String,
    attendeeURL: String,
    qrCodeURL: String,
    qrCodeBitmap: Bitmap?,
    format: String
) : Event() {
    val start: Calendar
    val end: Calendar
    val name: String
    val description: String
    val registrationStatus: String
    val locationName: String
    val locationBuildingNumber: String
    val locationRoomNumber: String
    val attendeeURL: String
    val qrCodeURL: String
    // This field is mutable so setQrCode can replace it after construction.
    var qrCodeBitmap: Bitmap?
    val format: String

    init {
        this.start = start
        this.end = end
        this.name = name
        this.description = description
        this.registrationStatus = registrationStatus
        this.locationName = locationName
        this.locationBuildingNumber = locationBuildingNumber
        this.locationRoomNumber = locationRoomNumber
        this.attendeeURL = attendeeURL
        this.qrCodeURL = qrCodeURL
        this.qrCodeBitmap = qrCodeBitmap
        this.format = format
    }
    fun happeningTodayAndNotInPast(): Boolean {
        return happeningTodayAndNotInPast(start, end)
    }

    fun happeningInNextWeek(): Boolean {
        return happeningWithinWeek(start, end)
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun setQrCode() {
        // Converts escaped ampersands back, so a?x=1&amp;y=2 becomes a?x=1&y=2.
        val href = qrCodeURL.replace("&amp;", "&")
        // This is a blocking network read, so it must run off Android's main thread, and any
        // failure propagates to the caller.
        val bytes = URL(href).readBytes()
        qrCodeBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
