/*
 * Common destination type that the app's navigation extensions cast library specs to.
 */
package com.zentaro.gucciapp.ui.onboarding.screen.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

public interface TypedDestination<T> : DestinationSpec<T>
