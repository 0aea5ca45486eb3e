/*
 * Wraps any item with a mutable selected flag; data-class equality compares both.
 */
package com.zentaro.gucciapp.ui.beauty

data class SelectableItem<T>(
    val item: T,
    var selected: Boolean = false
) {
}
