/*
 * Maps each country key to that country's forms; empty by default.
 */
package com.zentaro.gucciapp.data.models

class FormCountryList {
    var countries: MutableMap<String, FormCountry> = HashMap()
}
