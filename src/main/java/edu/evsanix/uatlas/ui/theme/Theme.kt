/*
 * Wraps composable content in a Material theme whose palette follows dark mode, and recolors the
 * system status bar to match. The palette and the status bar are both chosen by the single
 * darkTheme flag, which defaults to the system setting.
 */
package edu.evsanix.uatlas.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController

private val DarkColorPalette = darkColors(
    primary = Grey100,
    primaryVariant = ArizonaBlue,
    secondary = Grey100,
    secondaryVariant = WhiteAccent
)

private val LightColorPalette = lightColors(
    primary = Chili,
    primaryVariant = ArizonaRed,
    secondary = Grey900,
    secondaryVariant = WhiteAccent
)

@Composable
fun Uatlas_android_alphaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    //needed to set the status bar color
    val systemUIController = rememberSystemUiController()

    // The status bar color is set in the composable body, so it runs again on each recomposition
    // and follows changes to darkTheme.
    if(darkTheme) {
        systemUIController.setStatusBarColor(
                color = Midnight
        )
    } else {
        systemUIController.setStatusBarColor(
            color = Chili
        )
    }

    // Typography and Shapes come from the sibling theme files, and the palette uses the same flag
    // as the status bar so the two switch together.
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
