package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable

// Non-authentic page with default state and a no-op retry callback.
internal val nonAuthenticPageLambda1: @Composable () -> Unit = {
      NonAuthenticPage(onRetryClicked = {})
  }
