/*
 * Resolves typed navigation arguments for the search feature, either from a SavedStateHandle or
 * from a NavBackStackEntry. The reified extensions pass the requested class to the matching
 * non-reified getter. That getter accepts only SearchResultsRouteDestination.NavArgs and hands the
 * container to that destination's argsFrom.
 */
package com.zentaro.gucciapp.feature_search.ui

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.zentaro.gucciapp.feature_search.ui.destinations.SearchResultsRouteDestination

/**
 * Reified version of the getter
 */
inline fun <reified T> SavedStateHandle.navArgs() : T = navArgs(T::class.java, this)

/**
 * Reified version of the getter
 */
inline fun <reified T> NavBackStackEntry.navArgs() : T = navArgs(T::class.java, this)


/**
 * A getter for navigation arguments.
 * This function will give you access to the navigation arguments you defined on composable destinations.
 *
 * You will be able to use this function for two especial cases:
 * 1. In PreviewProviders if you defined your previews with `@DestinationStyle(Animated::class)`.
 * 2. Whenever you have access to a SavedStateHandle, e.g. inside ViewModels.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle) : T {
	// Any class other than SearchResultsRouteDestination.NavArgs fails here, so the cast below
	// only runs for that one type.
	if (argsClass != SearchResultsRouteDestination.NavArgs::class.java) {
		throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
	}

	// The cast to T is unchecked at runtime; it holds because T was just shown to be NavArgs.
	return SearchResultsRouteDestination.argsFrom(argsContainer) as T
}

/**
 * A getter for navigation arguments.
 * This function will give you access to the navigation arguments you defined on composable destinations.
 *
 * You will be able to use this function for two especial cases:
 * 1. In PreviewProviders if you defined your previews with `@DestinationStyle(Animated::class)`.
 * 2. Whenever you have access to a SavedStateHandle, e.g. inside ViewModels.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry) : T {
	// This is the same guard as the SavedStateHandle overload, so both overloads accept exactly
	// the same set of classes.
	if (argsClass != SearchResultsRouteDestination.NavArgs::class.java) {
		throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
	}

	return SearchResultsRouteDestination.argsFrom(argsContainer) as T
}
