/*
 * Declares the fixed, fully opaque ARGB colors that the app's light and dark palettes and its
 * status bar color are built from.
 */
package edu.evsanix.uatlas.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val ArizonaBlue = Color(0xFF0C234B)
val CoolGreyAccent = Color(0xFFE2E9EB)
val ArizonaRed = Color(0xFFAB0520)
val WhiteAccent = Color(0xFFFFFFFF)
val BlackAccent = Color(0xFF000000)
val Azurite = Color(0xFF1E5288)
val Midnight = Color(0xFF001C48)
val Chili = Color(0xFF8B0015)
val Grey100 = Color(0xFFF8F9FA)
val Grey900 = Color(0xFF212529)
