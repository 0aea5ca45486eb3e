/*
 * Fetches the contact channels for a locale from the repository and builds the email subject list
 * from them.
 */
package com.zentaro.g9.domain

import com.zentaro.g9.domain.models.G9Channels
import com.zentaro.utils.extensions.getCountryForGucciCom
import com.zentaro.utils.extensions.getLanguageForGucciCom

class G9GetDataUseCase(
    private val g9Repository: G9Repository
) {

    /**
     * A failure becomes null. Country "sz" is replaced with "ch" before it is normalized, but
     * language normalization still receives the original country.
     */
    suspend operator fun invoke(language: String?, country: String?): G9Channels? {
        return this.g9Repository
            .getData(
                language = language!!.getLanguageForGucciCom(country!!) ,
                country = (if (country.equals("sz", true)) "ch" else country).getCountryForGucciCom()
            )
            .getOrNull()
    }

    /**
     * Returns an empty map if there is no data or no email channel. Otherwise it copies the
     * subjects in their original order.
     */
    suspend fun getMailSubjects(language: String?, country: String?, orderId: String? = null): Map<String, String> {
        val channels = this(language, country)?: return emptyMap()
        val channelEmail = (channels.mail?.type as? ChannelType.Email)?: return emptyMap()

        return linkedMapOf<String, String>().apply {
            channelEmail.subjects.forEach {
                // With an order id every subject is kept. Without one, subjects mapped to
                // ORDER_ISSUE are dropped, and unmapped ones stay.
                if (orderId != null ) {
                    put(it.key, it.value)
                } else if (channelEmail.subjectMapping[it.key] != EmailSubjectType.ORDER_ISSUE){
                    put(it.key, it.value)
                }
            }
        }
    }
}
