/*
 * Builds the Volley POST request that trades an authorization code for tokens at the campus OAuth
 * token endpoint, as an authorization_code grant. The body is form-encoded UTF-8. Only the code is
 * URL-encoded; the other fields go in as written. Responses and failures go straight to the
 * listeners passed in.
 */
package edu.evsanix.uatlas.user

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class AuthorizationCodeTokenRequest internal constructor(
    private val code: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(
    Method.POST,
    "https://ws.campus.example/php-oauth/token.php",
    listener,
    errorListener,
) {
    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray {
        return ("client_id=YOUR_CLIENT_ID" +
                "&client_secret=YOUR_CLIENT_SECRET" +
                "&code=" + URLEncoder.encode(code, "UTF-8") +
                "&grant_type=authorization_code" +
                "&redirect_uri=http://127.0.0.1/UAtlas" +
                "&scope=NetID-Authentication"
                ).toByteArray(StandardCharsets.UTF_8)
    }

    override fun getBodyContentType(): String {
        return "application/x-www-form-urlencoded"
    }
}
