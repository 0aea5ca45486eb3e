/*
 * Implements the Salesforce repository by passing the contact id request straight to the client
 * and returning its error or id unchanged.
 */
package com.zentaro.account.salesforce.data

import arrow.core.Either
import com.zentaro.account.salesforce.domain.SalesforceRepository
import com.zentaro.core.network.HttpClientError

internal class SalesforceRepositoryImpl(
    private val contactIdClient: ContactIdClient
): SalesforceRepository {

    override suspend fun getClientId(): Either<HttpClientError, String> {
        return contactIdClient.getContactId()
    }

}
