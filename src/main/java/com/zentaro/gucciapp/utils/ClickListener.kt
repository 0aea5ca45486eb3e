/*
 * Wraps a lambda so callers invoke it through onClick with an item.
 */
package com.zentaro.gucciapp.utils

class ClickListener<T>(private val clickListener: (T) -> Unit) {
    fun onClick(item: T) = clickListener(item)
}
