/*
 * Holds one string constant naming the language-set action.
 */
package com.zentaro.gucciapp.core_language

const val ACTION_LANGUAGE_SET = "com.zentaro.gucci.ACTION_LANGUAGE_SET"
