/*
 * Contract for fetching data by code and country, with typed failures.
 */
package com.zentaro.geoPush.domain

import arrow.core.Either
import com.zentaro.geoPush.data.model.JdaDataModel
import com.zentaro.geoPush.domain.model.RetrieveStoreDataError

interface JdaRepository {
    /**
     * Suspending; Left carries a RetrieveStoreDataError, Right the fetched data.
     */
    suspend fun getJdaData(jdaCode: String, country: String): Either<RetrieveStoreDataError, JdaDataModel>
}
