/*
 * Shared constant holding the country code for the international case.
 */
package com.zentaro.gucciapp.core_language

const val INTERNATIONAL_COUNTRY_CODE = "INT"
