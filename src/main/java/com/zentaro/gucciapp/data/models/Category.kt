/*
 * A product category of a products block: the key the new-arrivals calls send, and the name its
 * tab shows.
 */
package com.zentaro.gucciapp.data.models

data class Category(
    val key: String,
    val name: String
)
