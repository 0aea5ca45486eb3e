/*
 * Immutable audio player entry with required url and analyticsId; colors are strings defaulting to
 * empty, margins to zero.
 */
package com.zentaro.gucciapp.ui.pagecontent

data class AudioItem(
    val url: String,
    val localFileName: String? = null,
    val analyticsId: String,
    val playerColor: String = "",
    val activeColor: String = "",
    val inactiveColor: String = "",
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val backgroundColor: String = ""
)
