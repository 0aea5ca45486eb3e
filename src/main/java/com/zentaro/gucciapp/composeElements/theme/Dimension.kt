/*
 * Names spacing sizes in dp, mostly by reusing the REM constants (16 dp per rem), so changing a
 * REM value shifts every matching size.
 */
package com.zentaro.gucciapp.composeElements.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Dimension(val value: Dp) {
    /**
     * XXS is the one literal value, sitting below the smallest rem step of 4 dp.
     */
    XXS( 2.dp ),
    XS ( REM_0_25 ),
    S  ( REM_0_5  ),
    SM ( REM_0_75 ),
    M  ( REM_1    ),
    L  ( REM_1_5  ),
    XL ( REM_2    ),
    XL2( REM_2_5  ),
    XL3( REM_3    ),
    XL4( REM_3_5  ),
    XL5( REM_4    ),
    XL6( REM_4_5  ),
    XL7( REM_5    )
    ;
}
