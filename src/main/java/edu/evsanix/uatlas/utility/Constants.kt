package edu.evsanix.uatlas.utility

/** Fixed values of the app. */
object Constants {
    /** The config JSON: the data sets the app keeps, with their URLs and versions. */
    const val config = "https://storage.campus.example/shared/static/config.json"
}
