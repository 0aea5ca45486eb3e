/*
 * Lists text field kinds, each with a fixed integer code.
 */
package com.zentaro.gucciapp.ui.myaccount.views

enum class MyAccountTextFieldViewType(val type: Int) {
    TEXT(0),
    PASSWORD(1)
}
