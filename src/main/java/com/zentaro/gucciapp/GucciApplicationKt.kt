package com.zentaro.gucciapp
