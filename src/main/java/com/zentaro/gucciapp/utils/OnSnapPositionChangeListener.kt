/*
 * Callback interface that reports a snap position change as an integer position.
 */
package com.zentaro.gucciapp.utils

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
