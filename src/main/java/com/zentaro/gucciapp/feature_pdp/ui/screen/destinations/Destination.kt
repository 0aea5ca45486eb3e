package com.zentaro.gucciapp.feature_pdp.ui.screen.destinations
