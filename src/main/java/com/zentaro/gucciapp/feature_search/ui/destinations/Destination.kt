package com.zentaro.gucciapp.feature_search.ui.destinations
