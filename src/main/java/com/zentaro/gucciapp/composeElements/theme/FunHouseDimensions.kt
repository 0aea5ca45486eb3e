/*
 * Spacing constants, each 16 dp times the rem fraction in its name, e.g. REM_1_5 = 1.5 × 16 = 24
 * dp.
 */
package com.zentaro.gucciapp.composeElements.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val REM_0_25: Dp = 4.dp
val REM_0_5: Dp = 8.dp
val REM_0_75: Dp = 12.dp
val REM_1: Dp = 16.dp
val REM_1_5: Dp = 24.dp
val REM_2: Dp = 32.dp
val REM_2_5: Dp = 40.dp
val REM_3: Dp = 48.dp
val REM_3_5: Dp = 56.dp
val REM_4: Dp = 64.dp
val REM_4_5: Dp = 72.dp
val REM_5: Dp = 80.dp
