/*
 * Product grid block: side margins, optional background color and the categories to display.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.data.models.Category

data class ProductItem(
    val marginLeft: Int,
    val marginRight: Int,
    val backgroundColor: String? = null,
    val categories: List<Category>,
)
