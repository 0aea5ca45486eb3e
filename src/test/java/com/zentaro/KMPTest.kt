/*
 * Checks that the shared module started by KmpTest's startShared can build every class listed,
 * then that a token written through the resolved TokenManager lands in the test's map-backed
 * LocalStorage.
 */
package com.zentaro

import com.zentaro.account.delete.domain.DeleteAccountUseCase
import com.zentaro.account.logout.domain.LogoutUseCase
import com.zentaro.account.salesforce.domain.SalesforceUseCase
import com.zentaro.account.signin.domain.GetUriSessionTokenUseCase
import com.zentaro.account.signin.domain.SignInUseCase
import com.zentaro.appointments.domain.MyAppointmentsUseCase
import com.zentaro.auth.TokenManager
import com.zentaro.g9.domain.G9GetDataUseCase
import com.zentaro.g9.domain.G9SendEmailUsecase
import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCase
import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase
import com.zentaro.nfccore.domain.AuthenticityCheckUseCase
import com.zentaro.nfccore.domain.GetProductDetailsUseCase
import com.zentaro.orders.domain.orders.OrdersUseCase
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase
import com.zentaro.pdp.domain.GetProductDetailUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.mp.KoinPlatformTools
import search.domain.SearchUseCase

class KMPTest : KmpTest() {

    @Test
    fun initCommonModuleHandsOutWhatTheAppTakesFromKoin() {
        // The global Koin that initCommonModule started; stopShared stops it after the test, so
        // each test resolves from a fresh one.
        val koin = KoinPlatformTools.defaultContext().get()
        // Each class is resolved without a qualifier and the instance is dropped: a missing
        // definition, or one whose own dependencies cannot be resolved, throws and fails the test
        // at that class.
        listOf(
            SignInUseCase::class, GetUriSessionTokenUseCase::class, LogoutUseCase::class,
            SalesforceUseCase::class, DeleteAccountUseCase::class, OrdersUseCase::class,
            GetRecommendationsUsecase::class, G9SendEmailUsecase::class, G9GetDataUseCase::class,
            MyAppointmentsUseCase::class, GetProductDetailUseCase::class, AuthenticityCheckUseCase::class,
            GetProductDetailsUseCase::class, SearchUseCase::class, GetNewArrivalsUseCase::class,
            RetrieveStoreDataUseCase::class, TokenManager::class,
        ).forEach { koin.get<Any>(it, null) }

        // The token is expected under the ACCESS_TOKEN key of the very map that startShared wired
        // in as LocalStorage.
        KoinFactory.get<TokenManager>().updateAccessToken("A1")
        assertEquals("A1", storage["ACCESS_TOKEN"])
    }
}
