/*
 * Runs the account and in-app purchase repositories against a local HTTP server with scripted
 * replies, and checks both the results and the requests each call sent. The account test chains
 * its calls: the token from sign-in fetches the profile, and the profile is saved and then deleted
 * through MyAccountUtils. The purchases test saves a profile first, because the purchase check
 * sends its customer id.
 */
package com.zentaro.gucciapp.legacy.data.repo

import androidx.test.core.app.ApplicationProvider
import com.zentaro.gucciapp.ContentServerTest
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository
import com.zentaro.gucciapp.legacy.data.repo.billing.IabEntitlementLocalRepository
import com.zentaro.gucciapp.legacy.data.repo.billing.PurchaseLocalRepository
import com.zentaro.gucciapp.legacy.data.repo.billing.PurchaseRemoteRepository
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRemoteRepository
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountAndPurchasesTest : ContentServerTest() {
    /**
     * Built on first use, once per test instance, and shared by every repository in the test.
     */
    private val helper by lazy { RetrofitHelper() }

    @Test
    fun myAccountSignInProfileClubAndSignOut() {
        val identity = "/identity.example/oauth2/AUTH_SERVER_ID/v1/"
        reply(identity + "users/auth", """{"access_token":"T1"}""", "POST")
        reply(identity + "users/me", """{"refId":"C1","email":"a@b.c"}""")
        reply("mobile-club/users", """{"arcade":true,"exists":true}""")
        val account = MyAccountRemoteRepository(helper)

        val token = runBlocking { account.login("a@b.c", "secret") }?.accessToken
        // taken() reads the request just sent, here the sign-in.
        assertTrue(taken().getHeader("User-Agent")!!.startsWith("ExampleApp/246"))
        val profile = runBlocking { account.getProfile(token!!) }!!
        // The profile request carries the token as a query parameter.
        assertEquals("T1", taken().requestUrl!!.queryParameter("access_token"))
        runBlocking { MyAccountUtils.shared.saveUserProfile(profile) }
        assertEquals("C1", MyAccountUtils.shared.loadUserProfile()?.customerId)
        assertEquals(true, runBlocking { account.getClubFeatures("a@b.c") }?.arcade)

        reply(identity + "users", """{"refId":"C1","newsletter":true}""", "PUT")
        reply(identity + "users/reset", """{"access_token":"R1"}""", "POST")
        // The update's Accept-Language, checked below as "en", comes from Language, which is
        // initialised first.
        Language.init(ApplicationProvider.getApplicationContext())
        val updated = runBlocking { account.updateUser("T1", mapOf("newsletter" to true), mapOf("privacy" to "yes")) }
        assertEquals(true, updated?.newsletter)
        // Drains every queued request and keeps the last, the update itself. tryTake returns null
        // at once when the queue is empty, which ends the sequence.
        val update = generateSequence { server.tryTake() }.last()
        assertEquals("en", update.getHeader("Accept-Language"))
        // The consent map's values are sent as a list: privacy to "yes" gives "consents":["yes"].
        assertTrue(update.body.readUtf8().contains(""""consents":["yes"]"""))
        assertEquals("R1", runBlocking { account.resetPassword("a@b.c", "en", "IT") }?.accessToken)
        assertTrue(taken().body.readUtf8().contains(""""navigationCountry":"IT""""))

        runBlocking { MyAccountUtils.shared.deleteUserProfile() }
        assertFalse(MyAccountUtils.shared.userIsLogged)
    }

    @Test
    fun purchasesRestoredFromMyAccountOnlyAndTheStoreAnswersUnpaid() {
        val billing = BillingRepository().apply {
            entitlementRepository = IabEntitlementLocalRepository(realm)
            purchaseRemoteRepository = PurchaseRemoteRepository(helper)
            purchaseRepository = PurchaseLocalRepository(realm)
        }
        val manager = InAppBillingManager(ApplicationProvider.getApplicationContext(), billing)
        val sneakers = InAppBillingManager.Skus.VIRTUAL_SNEAKERS
        runBlocking { MyAccountUtils.shared.saveUserProfile(UserProfileModel().apply { customerId = "C1" }) }

        // Before any purchases reply is registered, the check unlocks nothing. Once an empty reply
        // exists for the sneakers path, the sneakers count as bought.
        runBlocking { manager.checkMyAccountPurchases().join() }
        assertFalse(manager.checkLocalPurchase(sneakers))
        reply("purchases/$sneakers", "")
        runBlocking { manager.checkMyAccountPurchases().join() }
        assertTrue(manager.checkLocalPurchase(sneakers))
        assertEquals("C1", generateSequence { server.tryTake() }.last().requestUrl!!.queryParameter("customerId"))

        // No store on this machine: the billing client finds no purchase, so nothing unlocks
        manager.startDataSourceConnections()
        // The connections are started first, so restoring goes through the billing client; finding
        // no purchase, it unlocks nothing and stores no purchase.
        runBlocking { manager.restorePurchases() }
        assertFalse(manager.checkLocalPurchase(InAppBillingManager.Skus.ARCADE_KS))
        assertTrue(billing.getPurchases().isEmpty())
    }

    /**
     * A zero timeout returns null instead of blocking when no request is queued.
     */
    private fun okhttp3.mockwebserver.MockWebServer.tryTake() = takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)
}
