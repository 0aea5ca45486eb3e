/*
 * Gson-mapped form page: its page_number and its ordered sections.
 */
package com.zentaro.gucciapp.data.models

import com.google.gson.annotations.SerializedName

class FormPage {
    @SerializedName("page_number") var pageNumber  = 0
    var sections  = listOf<FormSection>()
}
