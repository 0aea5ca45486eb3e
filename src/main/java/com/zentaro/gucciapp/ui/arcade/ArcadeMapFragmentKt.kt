/*
 * Declares one file-private string constant whose value is its own name.
 */
@file:JvmName("ArcadeMapFragmentKt")

package com.zentaro.gucciapp.ui.arcade

private const val SHOW_BACK_BUTTON = "SHOW_BACK_BUTTON"
