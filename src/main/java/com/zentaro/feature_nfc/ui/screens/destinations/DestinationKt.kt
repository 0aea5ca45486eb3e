package com.zentaro.feature_nfc.ui.screens.destinations
