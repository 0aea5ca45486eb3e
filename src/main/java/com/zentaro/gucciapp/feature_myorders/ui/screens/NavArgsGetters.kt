/*
 * Maps a navigation argument class to the code that reads those arguments from a back stack entry
 * or a saved state handle. The reified extensions pass T's class to the matching function.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.G9ByMailRouteDestination

inline fun <reified T> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
  // Only G9ByMailRouteDestination.NavArgs is recognised, and any other class throws
  // IllegalStateException. The cast to T is unchecked.
  return when(argsClass) {
    G9ByMailRouteDestination.NavArgs::class.java -> G9ByMailRouteDestination.argsFrom(argsContainer) as T
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
  }
}

inline fun <reified T> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)

/**
 * This is the same mapping for a SavedStateHandle, so both containers yield the same arguments
 * type.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
  return when(argsClass) {
    G9ByMailRouteDestination.NavArgs::class.java -> G9ByMailRouteDestination.argsFrom(argsContainer) as T
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
  }
}
