/*
 * One translation key with its texts in every language, as the translations API lists them.
 */
package com.zentaro.gucciapp.core_language.model

class TranslationModel {
    var key: String? = null
    var texts: List<LocalizedTextModel>? = null
}
