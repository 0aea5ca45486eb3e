/*
 * Replaces the list's contents in place with newList's items; a null newList leaves the list
 * empty.
 */
package com.zentaro.gucciapp.utils.extensions

fun <T> MutableList<T>.replaceWith(newList: List<T>?) {
    if (!this.isEmpty()) this.clear()
    this.addAll(newList ?: arrayListOf())
}
