/*
 * One tag button of a references block: its label, the tag it selects and the colors of its
 * normal and selected states.
 */
package com.zentaro.gucciapp.legacy.data.models

data class BlockReferenceModel(
    val text: String? = null,
    val tag: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val selectedTextColor: String? = null,
    val selectedBackgroundColor: String? = null,
)
