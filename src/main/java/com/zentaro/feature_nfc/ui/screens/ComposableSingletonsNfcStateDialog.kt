package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable
import com.zentaro.nfccore.domain.Authenticity
import com.zentaro.nfccore.domain.State

// Dialog in the loading state with no-op callbacks.
internal val nfcStateLoadingPreview: @Composable () -> Unit = {
      NfcStateDialog(State.Loading, onDismissRequest = {  }, onCancelClick = {  })
  }

// Dialog in the processed state with an authentic result.
internal val nfcStateProcessedPreview: @Composable () -> Unit = {
      NfcStateDialog(State.Processed(Authenticity.Authentic("", "")),
          onDismissRequest = {  }, onCancelClick = {  })
  }
