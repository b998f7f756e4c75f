/*
 * Replaces the stored tours with those read from a JSON array of tour objects, where each object
 * has a tourName and an array of stops. Every stop field is read strictly, so any missing key
 * fails the whole load.
 */
package edu.evsanix.uatlas.tour

import android.content.Context

import edu.evsanix.uatlas.utility.parseArray

class TourUtil(context: Context) {
    private var tourDatabase: TourDatabase = TourDatabase.getInstance(context)

    val dbName = "tours"


    /**
     * Returns true only when the text parses and every tour is written. A missing or mistyped key,
     * or a repeated tourName that makes insert abort, throws; the transaction rolls back and the
     * method returns false.
     */
    internal fun getTourData(jsonText: String): Boolean {
        // replace the stored tours with the ones parsed from the given JSON
        return try {
            // If parseArray returns null, the method returns false before touching the database.
            val tourData = parseArray(jsonText) ?: return false

            // in one transaction, so that a bad tour leaves the stored tours as they were
            tourDatabase.runInTransaction(Runnable {
                // An empty array deletes nothing, so [] keeps the current tours and still returns
                // true.
                if (tourData.length() > 0) {
                    tourDatabase.tourDao().deleteAll()
                }
                // For example, [{"tourName":"North","stops":[one stop object]}] clears the table
                // and inserts one Tour named North with one TourStop.
                for (i in 0 until tourData.length()) {
                    val tourJson = tourData.getJSONObject(i)
                    val tourName = tourJson.getString("tourName")
                    val stopsJson = tourJson.getJSONArray("stops")
                    val tourStops = ArrayList<TourStop>()
                    for (j in 0 until stopsJson.length()) {
                        val stopJson = stopsJson.getJSONObject(j)
                        val stopName = stopJson.getString("stopName")
                        val stopID = stopJson.getString("stopID")
                        val stopLatitude = stopJson.getDouble("latitude")
                        val stopLongitude = stopJson.getDouble("longitude")
                        val stopImageURL = stopJson.getString("imageURL")
                        val stopVideoURL = stopJson.getString("videoURL")
                        val stopDescription = stopJson.getString("description")
                        val stop =
                            TourStop(
                                stopName,
                                stopID,
                                stopLatitude,
                                stopLongitude,
                                stopImageURL,
                                stopVideoURL,
                                stopDescription
                            )
                        tourStops.add(stop)
                    }
                    // lastUpdated is the write time in epoch milliseconds, taken from the clock
                    // rather than from the JSON.
                    tourDatabase.tourDao().insert(Tour(tourName, tourStops, System.currentTimeMillis()))
                }
            })
            true
        } catch (ex: Exception) {
            print(ex.message)
            false
        }
    }
}
