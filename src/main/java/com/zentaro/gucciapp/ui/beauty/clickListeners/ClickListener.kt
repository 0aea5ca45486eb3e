/*
 * Wraps a lambda so callers can pass one click handler object.
 */
package com.zentaro.gucciapp.ui.beauty.clickListeners

class ClickListener<T>(val clickListener: (T) -> Unit){
    fun onClick(item: T) = clickListener.invoke(item)
}
