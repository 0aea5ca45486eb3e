/*
 * Wraps one mutable value so it can be shared and changed in place.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

data class ValueHolder<T>(var value: T)
