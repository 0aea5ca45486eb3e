/*
 * The AppCompat activity the launcher activities build on (OnboardingActivity through its Hilt
 * base).
 */
package com.zentaro.gucciapp

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
