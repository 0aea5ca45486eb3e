/*
 * Contract for My Account screens: each one exposes a display title string.
 */
package com.zentaro.gucciapp.ui.myaccount

interface MyAccountBaseFragment {
    val title: String
}
