/*
 * The token answer of the account API's login and password-reset calls; only the access token is
 * read, and a login without one counts as failed.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.google.gson.annotations.SerializedName

class AuthModel {
    @SerializedName("access_token")
    var accessToken: String? = null
}
