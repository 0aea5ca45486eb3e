/*
 * Styled text block; fontStyle alone is nullable, and only margins and backgroundColor have
 * defaults.
 */
package com.zentaro.gucciapp.ui.pagecontent

data class TextItem(
    val body: String,
    val voiceOver: String,
    val fontSize: Int,
    val fontStyle: String?,
    val kerning: Int,
    val lineHeight: Int,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val backgroundColor: String = ""
)
