/*
 * The function forms of the lookups in Extensions.kt, as the app's screens and models call them:
 * getLocalized reads a key from the bundled strings, or picks the current language's entry (then
 * "en") from a list of localized texts or a language-keyed map; getRemoteLocalized reads a key
 * from the translations the TranslationsManager stored, falling back to the bundled strings;
 * composableRemoteLocalized does the same inside a composition, showing defaultValue in previews.
 */
package com.zentaro.gucciapp.core_language

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

fun getLocalized(key: String): String = key.localized

@JvmName("getLocalizedOf")
fun String.getLocalized(): String = localized

fun getLocalized(texts: List<LocalizedTextModel>): LocalizedTextModel? = texts.localized

@JvmName("getLocalizedOf")
fun List<LocalizedTextModel>.getLocalized(): LocalizedTextModel? = localized

fun Map<String, String>.getLocalized(): String = localized

fun getRemoteLocalized(key: String): String = key.remoteLocalized

@JvmName("getRemoteLocalizedOf")
fun String.getRemoteLocalized(): String = remoteLocalized

@Composable
fun composableRemoteLocalized(languageKey: String, defaultValue: String? = null, vararg parameters: Any): String =
    languageKey.composableRemoteLocalized(defaultValue, *parameters)
