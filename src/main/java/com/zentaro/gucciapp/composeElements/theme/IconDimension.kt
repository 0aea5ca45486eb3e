/*
 * Two fixed icon sizes, equal to REM_1 and REM_1_5 but not tied to them.
 */
package com.zentaro.gucciapp.composeElements.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class IconDimension(val value: Dp) {
    M ( 16.dp ),
    L ( 24.dp )
}
