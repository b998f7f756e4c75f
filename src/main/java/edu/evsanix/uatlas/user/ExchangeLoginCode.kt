package edu.evsanix.uatlas.user

import android.util.Log
import androidx.preference.PreferenceManager
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Exchanges the login code for tokens, stores the refresh token
 * and hands the access token to the user object.
 */
internal class ExchangeLoginCode(
    private val activity: BaseActivity,
    private val code: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        //Initialize queue
        val queue = Volley.newRequestQueue(activity)
        // Request a string response from our server
        val stringRequest = AuthorizationCodeTokenRequest(
            code,
            Response.Listener<String> { response ->
                try {
                    //Convert response to JSONObject
                    val jsonObject = JSONObject(response)
                    // code is exchanged for access + refresh token
                    val accessToken = jsonObject.getString("access_token")
                    val refreshToken = jsonObject.getString("refresh_token")

                    val refreshTokenStorage = PreferenceManager.getDefaultSharedPreferences(activity)
                    // store refresh
                    val storageEditor = refreshTokenStorage.edit()
                    storageEditor.putString("refreshToken", refreshToken)
                    // Always apply changes to shared preferences
                    storageEditor.apply()

                    // Get reference to global application object
                    val applicationContext = activity.applicationContext as BaseApplication
                    // Access user object
                    val user = applicationContext.user
                    user.setUpUser(accessToken, activity)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // a reply without tokens closes the sign-in screen, as a denied sign-in does
                    activity.finish()
                }
                queue.stop()

            },
            Response.ErrorListener {
                    error -> Log.e("LoginActivity error", "Error :" + error)
                    activity.finish()
                    queue.stop() })

        // Add the request to the RequestQueue.
        queue.add(stringRequest)

    }
}
