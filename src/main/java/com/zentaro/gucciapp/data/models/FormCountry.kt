/*
 * Holds a country's two forms, read from the JSON keys create-account and account-settings.
 */
package com.zentaro.gucciapp.data.models

import com.google.gson.annotations.SerializedName

class FormCountry {

    @SerializedName("create-account")
    var createAccount: Form? = null

    @SerializedName("account-settings")
    var accountSettings: Form? = null
}
