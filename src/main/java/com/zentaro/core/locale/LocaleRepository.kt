/*
 * Supplies read-only country and language strings, exposed as two separate pairs.
 */
package com.zentaro.core.locale

interface LocaleRepository {
    val country: String
    val language: String
    val GCOMCountry: String
    val GCOMLanguage: String
}
