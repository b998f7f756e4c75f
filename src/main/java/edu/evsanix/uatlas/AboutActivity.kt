package edu.evsanix.uatlas

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import edu.evsanix.uatlas.ui.theme.Uatlas_android_alphaTheme
import java.util.Calendar
import java.util.Locale

/**
 * Home bar with an empty title; its only action starts MainActivity from the current composition's
 * context.
 */
@Composable
fun TopAppBar() {
    TopAppBar(
        title = {},
        navigationIcon = {
            val context = LocalContext.current
            IconButton(onClick = { context.startActivity(Intent(context, MainActivity::class.java)) }) {
                Icon(
                    imageVector = Icons.Filled.Home,
                    modifier = Modifier.testTag(stringResource(R.string.home_icon_title)),
                    contentDescription = stringResource(R.string.home_icon_description),
                    tint = MaterialTheme.colors.secondary)
            }
        },
        backgroundColor = MaterialTheme.colors.primaryVariant,
        contentColor = MaterialTheme.colors.secondaryVariant
    )
    // The controller is remembered across recompositions, so the SideEffect below reuses the same
    // instance each time.
    val systemUiController = rememberSystemUiController()
    val useDarkIcons = MaterialTheme.colors.isLight
    // SideEffect runs after every successful composition, so the bar colour is reapplied whenever
    // the theme's isLight value changes.
    SideEffect {
        systemUiController.setNavigationBarColor(Color.Black, useDarkIcons)
    }
}

/**
 * The arizona_blue fill shows wherever the image leaves gaps, and Crop scales the image to cover
 * the whole box, trimming its overflow.
 */
@Composable
fun BackgroundImage() {
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.arizona_blue)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.half_sunburst_background),
            contentDescription = null, // decorative image
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Centred column of the logo, the three link buttons, the app name and "Version " followed by
 * versionNumber, e.g. "Version 1.7.1" in the preview.
 */
@Composable
fun AboutContent(
    versionNumber: String
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.about_block_a_arizona),
                contentDescription = "University of Arizona",
                modifier = Modifier
                    .padding(bottom = 39.dp)
                    .width(100.dp)
            )
            // IntrinsicSize.Max sizes this column to its widest child, so the fillMaxWidth buttons
            // inside all end up the same width.
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label must be exactly "SHARE", because OutlinedButton chooses the share path
                // by comparing this text.
                OutlinedButton(
                    "SHARE",
                    "Check out Arizona Mobile here: https://www.evsanix.edu/apps",
                    "share icon",
                    R.drawable.share_icon
                )
                OutlinedButton(
                    "CONTACT US",
                    "https://www.evsanix.edu/apps/feedback",
                    "feedback link",
                    R.drawable.external_link
                )
                OutlinedButton(
                    "PRIVACY POLICY",
                    "https://trellis.evsanix.edu/about/privacy-statement",
                    "privacy link",
                    R.drawable.external_link,
                    lastButton = true
                )
            }

            Text(
                text = "Arizona Mobile",
                color = MaterialTheme.colors.secondary,
                fontSize = 32.sp,
                fontWeight = FontWeight.ExtraBold
            )

            Text(
                text = "Version $versionNumber",
                modifier = Modifier
                    .padding(top = 8.dp),
                color = MaterialTheme.colors.secondary,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * This overloads Material's OutlinedButton by name. The call inside resolves to the Material
 * version because of its onClick and shape parameters. url holds the shared text for "SHARE" and
 * the address to open for every other label.
 */
@Composable
fun OutlinedButton(text: String, url: String, eventValue: String, icon: Int, lastButton: Boolean = false) {
    val context = LocalContext.current

    OutlinedButton(
        onClick = {
            logEvent("about", "navigation", eventValue)
            if (text == "SHARE") {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, url)
                }
                // The chooser lets the user pick a target app each time, instead of the system
                // reusing a default handler for text/plain.
                val shareIntent = Intent.createChooser(sendIntent, "Share Arizona Mobile")
                context.startActivity(shareIntent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(start = 0.dp, end = 0.dp, bottom = 8.dp),
        shape = RoundedCornerShape(0.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.primary)
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp)
        )
        Text(
            text = text,
            color = MaterialTheme.colors.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
    // Only the button flagged lastButton adds 40dp of space, which separates the button group from
    // the app name below it.
    if (lastButton) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        )
    }
}

/**
 * The box fills its parent and aligns the text to BottomCenter, so the notice sits 38dp above the
 * bottom edge whatever is laid out above it.
 */
@Composable
fun CopyrightContent(year: Int) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 34.dp, end = 34.dp, bottom = 38.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Text(
            text = "©$year, Arizona Board of Regents on behalf of the University of Arizona.",
            color = MaterialTheme.colors.secondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Each string is cut before its spaces are replaced, and replacing one character with another
 * keeps the length. For example, ("about", "navigation", "share icon") logs event "about" with
 * param navigation = "share_icon". Using Locale.US keeps lowercasing independent of the device
 * locale.
 */
fun logEvent(screenName: String, eventKey: String, eventValue: String) {
    val name = screenName.take(40).replace(" ", "_").lowercase(Locale.US)
    val key = eventKey.take(40).replace(" ", "_").lowercase(Locale.US)
    val item = eventValue.take(100).replace(" ", "_").lowercase(Locale.US)

    Firebase.analytics.logEvent(name) {
        param(key, item)
    }
}

/**
 * Logs the standard screen_view event, with screen_name and screen_class both set to the same
 * normalised name.
 */
fun logScreen(screenName: String) {
    val name = screenName.take(40).replace(" ", "_").lowercase(Locale.US)

    Firebase.analytics.logEvent("screen_view") {
        param("screen_name", name)
        param("screen_class", name)
    }
}

/**
 * Preview of the content column only, with a fixed version string and the current calendar year.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    Uatlas_android_alphaTheme {
        Column(Modifier.fillMaxSize()) {
            TopAppBar()
            AboutContent("1.7.1")
            CopyrightContent(Calendar.getInstance().get(Calendar.YEAR))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CopyrightPreview() {
    Uatlas_android_alphaTheme {
        CopyrightContent(Calendar.getInstance().get(Calendar.YEAR))
    }
}

@Preview(showBackground = true)
@Composable
fun BackgroundImagePreview() {
    Uatlas_android_alphaTheme {
        BackgroundImage()
    }
}

/** The about screen: its top bar, the app's links, version and copyright over the background. */
class AboutActivity : ComponentActivity() {
    /**
     * logScreen runs on every onCreate, so a recreated activity, for example after rotation, logs
     * another screen_view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreen("about")
        setContent {
            Uatlas_android_alphaTheme {
                Box(Modifier.fillMaxSize()) {
                    AboutScreenParts.background()
                    Column {
                        AboutScreenParts.topBar()
                        // The fully qualified name picks Material's TopAppBar instead of the
                        // no-argument TopAppBar declared in this file.
                        androidx.compose.material.TopAppBar(
                            title = AboutScreenParts.title,
                            navigationIcon = AboutScreenParts.backButton
                        )
                        AboutScreenParts.about()
                    }
                    AboutScreenParts.copyright()
                }
            }
        }
    }
}
