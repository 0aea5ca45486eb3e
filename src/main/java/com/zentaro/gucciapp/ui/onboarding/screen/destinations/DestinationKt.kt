package com.zentaro.gucciapp.ui.onboarding.screen.destinations
