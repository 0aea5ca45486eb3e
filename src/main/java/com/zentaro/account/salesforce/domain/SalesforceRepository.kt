/*
 * Declares a suspending lookup that yields an HTTP error or an id string.
 */
package com.zentaro.account.salesforce.domain

import arrow.core.Either
import com.zentaro.core.network.HttpClientError

interface SalesforceRepository {

    suspend fun getClientId(): Either<HttpClientError, String>

}
