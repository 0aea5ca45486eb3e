/*
 * Builds a personalization event form and posts it through the personalize API held by the
 * injected Retrofit helper; nothing is returned or stored.
 */
package com.zentaro.gucciapp.data.repo.personalize

import com.zentaro.gucciapp.legacy.ws.PersonalizeApi
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import com.zentaro.gucciapp.utils.iso8601

import java.util.Date

import javax.inject.Inject

class PersonalizeRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {

    suspend fun createEvent(
        userId: String?,
        itemId: String?,
        type: String? = null,
        date: Date? = null,
        sessionId: String? = null,
        country: String? = null
    ) {
        // A null type becomes "click", and a null date stays null instead of being formatted with
        // the iso8601 extension.
        val form = PersonalizeApi.SaveEventForm(
            userId,
            itemId,
            type ?: "click",
            date?.iso8601,
            sessionId,
            country
        )
        // There is no try/catch here, so any exception from saveEvent reaches the caller.
        helper.personalizeApi.saveEvent(form)
    }
}
