/*
 * Holds one paragraph's text together with its alignment value.
 */
package com.zentaro.gucciapp.utils.stringHandler.data

import com.zentaro.gucciapp.utils.stringHandler.StringHandler

data class ParagraphData(val paragraph: String, val alignment: StringHandler.TextAlign)
