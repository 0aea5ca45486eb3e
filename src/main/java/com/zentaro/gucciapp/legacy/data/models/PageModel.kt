/*
 * Wraps one page of items with the total page count; items start null.
 */
package com.zentaro.gucciapp.legacy.data.models

class PageModel<T> {
    private var items: List<T>? = null
    var totalPages: Int = 0

    fun getItems() : List<T>? = items
    fun setItems(items: List<T>?){
        this.items = items
    }
}
