/*
 * Runs an OAuth authorization-code sign-in inside a WebView. It loads the authorize page, checks
 * each finished page for a redirect to the local callback address, extracts the code and passes it
 * to the shared user object's login process. login() stores a MainActivity intent marked as logged
 * in on the application object and closes the screen. Without a network connection, the screen
 * shows only an alert whose OK button finishes the activity.
 */
package edu.evsanix.uatlas.user

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.databinding.WebviewBinding

class LoginActivity : BaseActivity() {
    private lateinit var binding: WebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*  if user does not have network connectivity show alert and exit activity */
        if (!app.isNetworkAvailable(this)) {
            // The early return below skips the WebView setup entirely, so the dialog is all this
            // screen shows.
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setMessage("You must be connected to the internet in order to log into the app.")
                    .setNeutralButton(android.R.string.ok) { _, _ -> this@LoginActivity.finish() }
            alertDialog.create()
            alertDialog.show()
            return
        }

        val myWebView: WebView = findViewById(R.id.webView)
        myWebView.webViewClient = object : WebViewClient() {
            //Called when a page has finished loading in the webview
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The error check has to come before the general prefix test, because an error
                // redirect also starts with the callback address.
                if (url.startsWith("http://127.0.0.1/UAtlas?error=")) {
                    this@LoginActivity.finish()
                } else if (url.startsWith("http://127.0.0.1/UAtlas")) {

                    binding.indeterminateBar.indeterminateDrawable
                        .setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this@LoginActivity, R.color.colorAccent), PorterDuff.Mode.SRC_IN))
                    binding.indeterminateBar.visibility = View.VISIBLE

                    // Everything after "code=" is taken, so for ".../UAtlas?code=abc123" the code
                    // is "abc123".
                    val codeIndex: Int = url.indexOf("code=")
                    val code: String = url.substring(codeIndex + 5)
                    /* blank page at the start */
                    myWebView.loadUrl("about:blank")
                    app.user.startLoginProcess(code, this@LoginActivity)
                }
            }
        }

        val webSettings: WebSettings = myWebView.settings
        webSettings.javaScriptEnabled = true
        val URL = "https://ws.uits.evsanix.edu/php-oauth/authorize.php?client_id=uatlas&redirect_uri=http://127.0.0.1/UAtlas&response_type=code&scope=NetID-Authentication"
        myWebView.loadUrl(URL)
    }

    //Hands an intent marked as logged in to the application and closes this screen
    internal fun login() {
        // The intent is not started here; it is stored on the application object with loggedIn set
        // to true, and finish() then closes this screen.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("loggedIn", true)
        (applicationContext as BaseApplication).intent = intent

        //return to main activity and complete the log in process there.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Passes "sign_in" to logScreen on every resume, including the first one after onCreate.
        logScreen("sign_in")
    }
}
