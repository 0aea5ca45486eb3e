/*
 * Image block data: URL, voice-over text, height, side margins, background and an optional local
 * file name.
 */
package com.zentaro.gucciapp.ui.pagecontent

data class LongImageItem(
    val imageUrl: String,
    val imageVoiceOver: String? = null,
    val height: Int = 0,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val backgroundColor: String = "",
    val localFileName: String? = null
)
