/*
 * Wraps content in MaterialTheme and picks the CH or Latin typography from a flag.
 */
package com.zentaro.gucciapp.composeElements.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun FunHouseTheme(
    isChineseLanguage: Boolean,
    content: @Composable () -> Unit
){
    // Copies the enclosing theme's colours, so only primary and error change and every other
    // colour is inherited.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = FunHouseColors.black,
            error = FunHouseColors.error
        ),
        typography = if( isChineseLanguage ) funHouseTypographyCH else funHouseTypographyLatin,
        content = content
    )
}
