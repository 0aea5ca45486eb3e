/*
 * Builds two font families from bundled font resources, each font tied to the weight that text
 * styles can ask for.
 */
package com.zentaro.gucciapp.composeElements.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zentaro.gucciapp.composeComponent.R

/**
 * Has no Light entry: the light file is registered as Thin, so only Normal, Medium, Bold and Thin
 * map to files.
 */
val gucciFamily = FontFamily(
    Font( R.font.guccisanspro_book, FontWeight.Normal ),
    Font( R.font.guccisanspro_bold, FontWeight.Bold ),
    Font( R.font.guccisanspro_light, FontWeight.Thin ),
    Font( R.font.guccisanspro_medium, FontWeight.Medium )
)
/**
 * Covers five weights, including a true Light.
 */
val notoSansFamily = FontFamily(
    Font( R.font.notosans_regular, FontWeight.Normal ),
    Font( R.font.notosans_medium, FontWeight.Medium ),
    Font( R.font.notosans_bold, FontWeight.Bold ),
    Font( R.font.notosans_light, FontWeight.Light ),
    Font( R.font.notosans_thin, FontWeight.Thin )
)
