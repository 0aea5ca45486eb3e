/*
 * Lists combo picker kinds, each with a fixed integer code.
 */
package com.zentaro.gucciapp.ui.myaccount.views

enum class MyAccountComboViewType(val type: Int) {
    COMBO(0),
    DATEMONTH(1),
    DATEDAY(2),
    DATEYEAR(3),
    DATE(4)
}
