/*
 * Lets a fragment be asked to scroll its content back to the top.
 */
package com.zentaro.gucciapp.ui.main

interface ScrollableToTopFragment {
    fun backToTop()
}
