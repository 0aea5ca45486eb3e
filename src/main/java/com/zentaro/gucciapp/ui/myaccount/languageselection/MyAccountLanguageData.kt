/*
 * Pairs a lang value with its text for language selection.
 */
package com.zentaro.gucciapp.ui.myaccount.languageselection

data class MyAccountLanguageData(val lang: String, val text: String)
