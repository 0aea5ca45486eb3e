/*
 * Holds one shared lazy-list item lambda that draws the appointments table header, so lists reuse
 * a single instance.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens.myappointments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMyAppointmentsPageKt {
  // Lazy list item showing the appointments table header
  val tableHeaderItem: @Composable LazyItemScope.() -> Unit = {
    MyAppointmentsTableHeader()
  }
}
