/*
 * Argument key for the Boolean flag that asks for a back button.
 */
package com.zentaro.gucciapp.feature_search

const val SHOW_BACK_BUTTON_KEY = "SHOW_BACK_BUTTON_KEY"
