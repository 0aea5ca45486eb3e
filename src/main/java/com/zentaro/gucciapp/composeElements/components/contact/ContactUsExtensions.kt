/*
 * Maps each contact mode to its border stroke and corner radius. Both modes get a 1.5 dp black
 * stroke and a 2 dp radius, so they look the same.
 */
package com.zentaro.gucciapp.composeElements.components.contact

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

/**
 * The when covers every enum constant, so adding a mode will not compile until this getter and
 * borderRadius gain a branch.
 */
val ContactUsComponentMode.borderStroke: BorderStroke
    get() = when (this) {
        ContactUsComponentMode.RECOMMENDATIONS -> BorderStroke(1.5.dp, FunHouseColors.black)
        ContactUsComponentMode.NFC -> BorderStroke(1.5.dp, FunHouseColors.black)
    }
val ContactUsComponentMode.borderRadius: Dp
    get() = when (this) {
        ContactUsComponentMode.RECOMMENDATIONS -> 2.dp
        ContactUsComponentMode.NFC -> 2.dp
    }
