/*
 * Fetches the id through the repository and turns any HTTP error into null.
 */
package com.zentaro.account.salesforce.domain

class SalesforceUseCase (
    private val salesforceRepository: SalesforceRepository
) {
    suspend fun getClientId() = salesforceRepository.getClientId().getOrNull()
}
