/*
 * Sends an email request through the repository after normalizing its language and country, then
 * reduces the outcome to a sent or error status.
 */
package com.zentaro.g9.domain

import arrow.core.Either
import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.g9.data.remote.network.G9SendEmailParameters
import com.zentaro.utils.extensions.getCountryForGucciCom
import com.zentaro.utils.extensions.getLanguageForGucciCom

class G9SendEmailUsecase(
    private val g9Repository: G9Repository
) {
    suspend operator fun invoke(
        parameters: G9SendEmailParameters,
    ): G9ByMailStatus {
         // Copies the parameters so only language and country change; "sz" becomes "ch" before
         // country normalization.
         val result = with(parameters) {
             g9Repository
                 .sendEmail(
                     parameters = this@with.copy(
                         language = this@with.language.getLanguageForGucciCom(this@with.country),
                         country = (if (this.country.equals("sz", true)) "ch" else this.country).getCountryForGucciCom()
                     )
                 )
         }
        // Any Left result maps to ERROR, and the error details are dropped.
        return when (result) {
            is Either.Right -> G9ByMailStatus.SENT
            else -> G9ByMailStatus.ERROR
        }
    }
}
