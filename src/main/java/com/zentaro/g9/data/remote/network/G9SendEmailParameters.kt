/*
 * Carries one send-by-mail request body together with the host, base path and locale it is sent
 * to.
 */
package com.zentaro.g9.data.remote.network

import com.zentaro.g9.data.remote.network.models.G9SendByMailRequestModel

data class G9SendEmailParameters(
    val host: String,
    val basepath: String,
    val country: String,
    val language: String,
    val body: G9SendByMailRequestModel
)
