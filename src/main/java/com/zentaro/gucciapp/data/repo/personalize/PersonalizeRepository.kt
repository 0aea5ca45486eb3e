/*
 * Forwards personalization events unchanged to the remote repository, so callers use a single
 * entry point while defaults such as the click type are applied downstream.
 */
package com.zentaro.gucciapp.data.repo.personalize

import java.util.Date

import javax.inject.Inject

class PersonalizeRepository @Inject constructor(
    private val remoteRepository: PersonalizeRemoteRepository
) {

    suspend fun createEvent(
        userId: String?,
        itemId: String?,
        type: String? = null,
        date: Date? = null,
        sessionId: String? = null,
        country: String? = null
    ) {
        remoteRepository.createEvent(userId, itemId, type, date, sessionId, country)
    }
}
