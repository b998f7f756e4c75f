package edu.evsanix.uatlas.utility

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Safely turns a primitive JSON string into a proper JSONObject
 */
fun parseObject(json: String): JSONObject? {
    var obj: JSONObject?
    try {
        obj = JSONObject(json)
    } catch (e: JSONException) {
        // Malformed input yields null instead of throwing, so callers must check for null.
        obj = null
        e.printStackTrace()
    }

    return obj
}

/**
 * Safely turns a primitive JSON string into a proper JSONArray
 */
fun parseArray(json: String): JSONArray? {
    var obj: JSONArray?
    try {
        obj = JSONArray(json)
    } catch (e: JSONException) {
        // As with parseObject, malformed input yields null.
        obj = null
        e.printStackTrace()
    }

    return obj
}
