package edu.evsanix.uatlas

import android.location.Location
import android.util.Log

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Logs the distance from each reported location to a fixed reference point
 */
class DistanceLoggingLocationCallback internal constructor() : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        for (loc in locationResult.locations) {
            // loc is a Location object containing the reported position
            val results = FloatArray(1)
            // Get the distance from current location to the given one
            Location.distanceBetween(loc.latitude, loc.longitude, 32.22853430882378, -110.94984200018486, results)
            // Log the distance from current location to the given one
            Log.d("here", "${results[0]}")
        }
    }
}
