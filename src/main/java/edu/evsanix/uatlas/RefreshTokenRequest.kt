/*
 * Sent by Volley as a POST: getBody supplies the form fields, getBodyContentType labels them as
 * form-encoded, and the raw response text goes unparsed to the listener.
 */
package edu.evsanix.uatlas

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

//Request that exchanges the refresh token for new tokens at the OAuth token endpoint.
@Suppress("DEPRECATION")
class RefreshTokenRequest internal constructor(
    private val refreshToken: String,
    listener: Response.Listener<String>?,
    errorListener: Response.ErrorListener?
) :
    StringRequest(Method.POST, "https://ws.campus.example/php-oauth/token.php", listener, errorListener) {
    override fun getBody(): ByteArray {
        // The refresh token is inserted into the form as given, beside fixed client, grant type,
        // redirect and scope fields.
        return ("client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&refresh_token=$refreshToken" +
                "&grant_type=refresh_token&redirect_uri=http://127.0.0.1/UAtlas&scope=NetID-Authentication").toByteArray()
    }

    override fun getBodyContentType(): String {
        return "application/x-www-form-urlencoded"
    }
}
