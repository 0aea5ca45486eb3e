/*
 * Gives product detail screens the injected app language and a check for whether that language is
 * Chinese.
 */
package com.zentaro.gucciapp.feature_pdp.ui

import androidx.lifecycle.ViewModel

import com.zentaro.gucciapp.core_language.di.AppLanguage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    @AppLanguage private val language: String,
) : ViewModel() {
    fun isChineseLanguage(): Boolean {
        // Only the exact code "zh" matches, so a value such as "zh-CN" or "ZH" returns false.
        return language == "zh"
    }
}
