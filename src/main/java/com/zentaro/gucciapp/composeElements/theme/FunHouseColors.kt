/*
 * Holds the app's fixed colour palette as ARGB hex Compose colours, where the top byte is alpha;
 * the theme reads black and error from it.
 */
package com.zentaro.gucciapp.composeElements.theme

import androidx.compose.ui.graphics.Color

object FunHouseColors {
    val black = Color( 0xFF000000 )
    val white = Color( 0XFFFFFFFF )
    /**
     * The same white at 70% alpha.
     */
    val opacityWhite = white.copy( alpha = 0.7f )

    val gucciOsteria = Color( 0XFFED9CAD )
    /**
     * Shares its exact value with gucciOsteria, so changing one does not change the other.
     */
    val gucciGarden = Color( 0xFFED9CAD )
    val myGucciAccount = Color( 0XFF7C183D )
    val gucciBeauty = Color( 0XFFEBBFB1 )
    val gucciVault = Color( 0XFFFFFF00 )
    val gucciVaultIdentity =  Color (0XFF6FD885 )
    val disable = Color ( 0XFF767676 )
    /**
     * Alpha 0x33 is about 20%, the same colour as CustomColor.disabled20.
     */
    val disabledWithOpacity = Color ( 0X33767676 )
    val error  = Color( 0XFFCC0000 )
    val warning  = Color( 0XFF994D00 )
    val success  = Color( 0XFF006633 )
    val accessibility  = Color( 0XFF337EFF )
    /**
     * Black at alpha 0x26, about 15%, the same colour as CustomColor.black15.
     */
    val divider = Color ( 0X26000000 )
    val beige = Color( 0XFFD7CBAE )
    val pink = Color( 0XFFCA859D )
    val brown = Color( 0XFF84531E )
    val orange = Color( 0XFFFFA500 )
    val purple = Color( 0XFF800080 )
    val gold = Color( 0XFFBEA255 )

    /**
     * The number in each translucent black name roughly matches its alpha as a percentage, e.g.
     * 0x66 = 102/255 = 40%.
     */
    object CustomColor{
        val black15 = Color( 0X26000000 )
        val black10 = Color( 0X1a000000 )
        val disabled20 = Color( 0X33767676 )
        val black40 = Color( 0X66000000 )
        val gray200 = Color( 0xFFE7E7E7 )
        val gray300 = Color( 0xFFCCCCCC )
        val gray500 = Color( 0xFF666666 )
        val gray600 = Color( 0xFF4D4D4D )
        val gray700 = Color( 0XFF333333 )
        val gray800 = Color( 0XFF1A1A1A )
        val lightGray = Color( 0XFF929192 )

    }

}
