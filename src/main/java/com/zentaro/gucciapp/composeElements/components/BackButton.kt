/*
 * Icon button that invokes the optional callback on click and draws no icon.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * 返回键
 */
@Composable
fun BackButton(function: (() -> Unit)? = null) {
    IconButton(onClick = { function?.invoke() }, content = {

    })
}
