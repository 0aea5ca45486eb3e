/*
 * Holds a form's pages and converts the whole form to and from JSON, building a fresh Gson
 * instance on each call.
 */
package com.zentaro.gucciapp.data.models

import com.google.gson.GsonBuilder

class Form {
    var pages: List<FormPage> = emptyList()

    companion object {
        fun fromJson(json: String) = GsonBuilder().create().fromJson(json, Form::class.java) as Form
    }

    fun toJson(): String {
        return GsonBuilder().create().toJson(this)
    }
}
