/*
 * Builds typed navigation argument objects for the two screen destinations from either a
 * SavedStateHandle or a NavBackStackEntry. The reified extension functions pass the argument class
 * to internal dispatchers, which call the matching destination's argsFrom.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.zentaro.gucciapp.feature_pdp.ui.screen.destinations.ProductDetailPageRouteDestination
import com.zentaro.gucciapp.feature_pdp.ui.screen.destinations.SizeGuideRouteDestination

/**
 * The reified T lets callers write navArgs<SizeGuideRouteDestination.NavArgs>() without passing a
 * class object.
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * PublishedApi lets the public inline functions call this internal function once they are inlined
 * at call sites outside the module.
 */
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // Classes are matched exactly, so any other type throws IllegalStateException. The cast to T
    // holds because the chosen branch's class equals T.
    return when (argsClass) {
        ProductDetailPageRouteDestination.NavArgs::class.java -> ProductDetailPageRouteDestination.argsFrom(argsContainer)
        SizeGuideRouteDestination.NavArgs::class.java -> SizeGuideRouteDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    } as T
}

@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    return when (argsClass) {
        ProductDetailPageRouteDestination.NavArgs::class.java -> ProductDetailPageRouteDestination.argsFrom(argsContainer)
        SizeGuideRouteDestination.NavArgs::class.java -> SizeGuideRouteDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    } as T
}
