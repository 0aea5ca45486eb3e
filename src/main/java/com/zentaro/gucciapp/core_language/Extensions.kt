/*
 * Resolves keys through Language's local and remote string tables. The localized value of the key
 * "lang" serves as the current language code when picking entries from LocalizedTextModel lists or
 * language-keyed maps, with "en" as the fallback. Remote strings may carry {{}} or {{n}}
 * placeholders, which are turned into Java format specifiers before parameters are applied.
 */
package com.zentaro.gucciapp.core_language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import io.realm.kotlin.types.RealmList

val String.localized: String
    get() = Language.getLocalizedString(this)

fun String.localized(): String {
    return Language.getLocalizedString(this)
}

/**
 * Tries the current language, then "en", then defaultValue. A matching entry whose text is null
 * returns null instead of falling through.
 */
fun List<LocalizedTextModel>?.findLocalizedOrElse(defaultValue: String? = null): String? {
    val lang = "lang".localized
    this?.find { it.lang == lang }?.let { return it.text }
    this?.find { it.lang == "en" }?.let { return it.text }
    return defaultValue
}

fun List<LocalizedTextModel>.localized(lang: String): LocalizedTextModel? {
    return this.find { it.lang == lang }
}

/**
 * Same lookup order, but null text becomes "" and the result is never null.
 */
fun List<LocalizedTextModel>?.findLocalizedOrElseNotNull(defaultValue: String = ""): String {
    val lang = "lang".localized
    this?.find { it.lang == lang }?.let { return it.text ?: "" }
    this?.find { it.lang == "en" }?.let { return it.text ?: "" }
    return defaultValue
}
val String.remoteLocalized: String
    get() = Language.getRemoteLocalizedString(this)

/**
 * Without params, formatting is skipped entirely. If formatting throws, the unformatted string is
 * returned.
 */
fun String.remoteLocalized(vararg params: Any): String {
    val baseLocalizedString = Language.getRemoteLocalizedString(this)
    return try {
        if (params.isEmpty())
            baseLocalizedString
        else
            baseLocalizedString.toJavaStringFormat().format(*params)
    } catch (e: Exception) {
        baseLocalizedString
    }
}
@Composable
fun String.composableRemoteLocalized(
    cachedValue: String? = null,
    vararg params: Any
): String {
    val isPreview = LocalInspectionMode.current
    // In previews the remote strings are unavailable, so fall back to the cached value or the key
    return if (isPreview) {
        cachedValue ?: this
    } else {
        // Keyed on the receiver and params, so the value is recomputed only when those change.
        remember(this, *params) { remoteLocalized(*params) }
    }
}

fun String.capitalized(): String {
    return replaceFirstChar {
        if (it.isLowerCase()) it.titlecase() else it.toString()
    }
}

val List<LocalizedTextModel>.localized: LocalizedTextModel?
    get() {
        val lang = "lang".localized
        // Matches only the first two characters of the language code, so "en-GB" looks up "en".
        return localized(lang.substring(0, 2)) ?: localized("en")
    }
val Map<String, String>.localized: String
    get() {
        val lang = "lang".localized
        return when {
            this.containsKey(lang) -> this.getValue(lang)
            this.containsKey("en") -> this.getValue("en")
            // The last resort is the first key in the map's iteration order.
            this.isNotEmpty() -> this.getValue(this.keys.first())
            else -> ""
        }
    }

fun String.toJavaStringFormat(): String {
    // regex matches {{}} and {{number}}
    val regex = "\\{\\{(\\d*)\\}\\}".toRegex(RegexOption.IGNORE_CASE)
    // For example, "{{1}} of {{}}" becomes "%1$s of %s".
    return replace(regex){
        val number = it.groupValues[1]
        "%" + (if (number.isNotBlank()) "$number$" else "") + "s"
    }
}
fun <T> RealmList<T>.deleteAllFromRealm() {
    // writeBlocking holds the calling thread until the delete transaction finishes.
    RealmLanguage.getDefaultInstance().writeBlocking {
        delete(this@deleteAllFromRealm)
    }
}
