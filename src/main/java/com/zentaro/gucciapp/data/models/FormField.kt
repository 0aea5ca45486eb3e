/*
 * Describes one form field read from JSON by Gson, with its label, choice values, links and
 * validation messages kept in maps keyed by language. The four getters share one lookup: first a
 * key whose first two letters match the requested language's first two, ignoring case; otherwise a
 * key starting with "en"; otherwise the first key in iteration order; otherwise null.
 */
package com.zentaro.gucciapp.data.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

class FormField {

    @SerializedName("field_id")
    var fieldId: String = ""

    @SerializedName("field_data_type")
    var fieldDataType: String = ""

    @SerializedName("field_validation")
    var fieldValidation: String? = null

    @SerializedName("field_validation_message")
    var fieldValidationMessage: MutableMap<String, String> = HashMap()

    @SerializedName("field_label")
    var fieldLabel: MutableMap<String, String> = HashMap()

    @SerializedName("field_values")
    var fieldValues: Map<String, List<FormFieldValue>> = HashMap()

    @SerializedName("field_ref")
    var fieldRef: String = ""

    @SerializedName("field_consent")
    var fieldConsent: String = ""

    @SerializedName("visible_if_not_selected")
    var visibleIfNotSelected: Boolean = false

    @SerializedName("same-value-of")
    var sameValueOf: String? = null

    /**
     * Keyed by language like fieldLabel and read through getLinks.
     */
    val link: MutableMap<String, List<String>> = HashMap()

    var mandatory: Boolean = false

    /**
     * Nullable, so a field missing from the JSON stays distinct from an explicit false.
     */
    var visible: Boolean? = null

    /**
     * The setter is private, so only this class, or Gson setting the field directly, can assign
     * it.
     */
    var position: FormPosition? = null
        private set

    var collapse: Boolean = false

    var readonly: Boolean = false

    /**
     * Typed Any, so Gson fills it with whatever JSON type appears: a String, a Double for any
     * number, a Boolean, a list or a map.
     */
    @SerializedName("default_value")
    var defaultValue: Any? = null

    @SerializedName("set_true_also")
    val setTrueAlso: String = ""

    @SerializedName("editable_if_empty")
    var editableIfEmpty: Boolean = false

    /**
     * Example: lang "fr_FR" matches key "FR-ca"; with only "de" and "en" keys it returns the "en"
     * label. Both the key and lang need at least two characters, or substring throws
     * StringIndexOutOfBoundsException.
     */
    fun getLabel(lang: String): String? {
        fieldLabel.forEach {
            if (it.key.substring(IntRange(0, 1)).lowercase(Locale.US) == lang.substring(
                    IntRange(
                        0,
                        1
                    )
                ).lowercase(Locale.US)
            ) return it.value
        }

        fieldLabel.forEach {
            if (it.key.substring(IntRange(0, 1)).lowercase(Locale.US) == "en") return it.value
        }

        // Which key counts as first depends on the map's iteration order.
        if (fieldLabel.isNotEmpty()) return fieldLabel[fieldLabel.keys.first()]

        return null
    }

    fun getValues(lang: String): List<FormFieldValue>? {
        fieldValues.forEach {
            if (it.key.substring(IntRange(0, 1)).lowercase(Locale.US) == lang.substring(
                    IntRange(
                        0,
                        1
                    )
                ).lowercase(Locale.US)
            ) return it.value
        }

        fieldValues.forEach {
            if (it.key.substring(IntRange(0, 1)).lowercase(Locale.US) == "en") return it.value
        }

        if (fieldValues.isNotEmpty()) return fieldValues[fieldValues.keys.first()]

        return null
    }

    fun getLinks(lang: String): List<String>? {
        link.forEach {
            if (it.key.substring(IntRange(0, 1)).lowercase(Locale.US) == lang.substring(
                    IntRange(
                        0,
                        1
                    )
                ).lowercase(Locale.US)
            ) return it.value
        }

        link.forEach {
            if (it.key.substring(IntRange(0, 1)).lowercase(Locale.US) == "en") return it.value
        }

        if (link.isNotEmpty()) return link[link.keys.first()]

        return null
    }

    fun getFieldValidationMessage(lang: String): String? {
        // Looks the value up again by its key, which gives the same result as it.value.
        fieldValidationMessage.forEach {
            if (it.key.substring(IntRange(0, 1))
                    .lowercase(Locale.US) == lang.substring(IntRange(0, 1)).lowercase(Locale.US)
            ) return fieldValidationMessage[it.key]
        }

        fieldValidationMessage.forEach {
            if (it.key.substring(IntRange(0, 1)).lowercase(Locale.US) == "en")
                return fieldValidationMessage[it.key]
        }

        if (fieldValidationMessage.isNotEmpty())
            return fieldValidationMessage[fieldValidationMessage.keys.first()]

        return null
    }
}
