package com.zentaro.gucciapp.ui.new_arrivals
