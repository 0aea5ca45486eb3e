/*
 * Exposes the injected app language to a dialog and reports whether it equals "zh".
 */
package com.zentaro.gucciapp.ui.dialog.viewmodel

import androidx.lifecycle.ViewModel
import com.zentaro.gucciapp.core_language.di.AppLanguage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlertDialogViewModel @Inject constructor(
    @AppLanguage private val language: String
) : ViewModel() {


    fun isChineseLanguage() = language == "zh"

}
