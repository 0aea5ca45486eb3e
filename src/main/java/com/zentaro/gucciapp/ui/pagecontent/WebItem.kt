/*
 * A web item where url and height are required, and margins and background color are optional.
 */
package com.zentaro.gucciapp.ui.pagecontent

data class WebItem(
    val url: String,
    val height: Int,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val backgroundColor: String = ""
)
