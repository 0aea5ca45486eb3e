/*
 * Contract that lets a fragment be offered back presses before others.
 */
package com.zentaro.gucciapp.ui.main

/**
 * Return true if the fragment consumed the event.
 */
interface BackAwareFragment {
    fun onBackPressed(): Boolean
}
