/*
 * Resolves typed navigation argument objects from either a SavedStateHandle or a
 * NavBackStackEntry. The reified extensions capture the requested class and forward it to the
 * matching dispatcher. That dispatcher compares the class against the three known NavArgs types
 * and delegates to the argsFrom of that destination.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.zentaro.feature_nfc.ui.screens.destinations.AuthenticityPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.FullScreenVideoPlayerRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.GucciTagPopupPageRouteDestination

/**
 * T must be one of the NavArgs classes matched below. Any other type compiles but throws at
 * runtime.
 */
@PublishedApi
internal inline fun <reified T> SavedStateHandle.navArgs(): T =
    navArgs(T::class.java, this)

@PublishedApi
internal inline fun <reified T> NavBackStackEntry.navArgs(): T =
    navArgs(T::class.java, this)

/**
 * The when compares Class objects for equality, so only the exact NavArgs classes match and
 * anything else throws IllegalStateException. The unchecked cast to T holds because each branch
 * returns an instance of the class it matched.
 */
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T =
    when (argsClass) {
        AuthenticityPageRouteDestination.NavArgs::class.java -> com.zentaro.feature_nfc.ui.screens.destinations.AuthenticityPageRouteDestination.argsFrom(argsContainer)
        FullScreenVideoPlayerRouteDestination.NavArgs::class.java -> com.zentaro.feature_nfc.ui.screens.destinations.FullScreenVideoPlayerRouteDestination.argsFrom(argsContainer)
        GucciTagPopupPageRouteDestination.NavArgs::class.java -> com.zentaro.feature_nfc.ui.screens.destinations.GucciTagPopupPageRouteDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    } as T

/**
 * This mirrors the SavedStateHandle dispatcher branch for branch. A new destination with arguments
 * needs a branch in both.
 */
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T =
    when (argsClass) {
        AuthenticityPageRouteDestination.NavArgs::class.java -> com.zentaro.feature_nfc.ui.screens.destinations.AuthenticityPageRouteDestination.argsFrom(argsContainer)
        FullScreenVideoPlayerRouteDestination.NavArgs::class.java -> com.zentaro.feature_nfc.ui.screens.destinations.FullScreenVideoPlayerRouteDestination.argsFrom(argsContainer)
        GucciTagPopupPageRouteDestination.NavArgs::class.java -> com.zentaro.feature_nfc.ui.screens.destinations.GucciTagPopupPageRouteDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    } as T
