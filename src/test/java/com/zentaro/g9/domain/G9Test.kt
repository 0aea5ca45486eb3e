/*
 * Sends a contact mail and fetches the mail subjects through the G9 use cases, each against one
 * recorded route.
 */
package com.zentaro.g9.domain

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.g9.data.remote.network.G9SendEmailParameters
import com.zentaro.g9.data.remote.network.models.G9SendByMailRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class G9Test : KmpTest() {

    @Test
    fun mailGoesToTheShopLocaleAndSubjectsDropOrderIssuesWithoutAnOrder() {
        // The mail must reach this ch/en_gb path; every other route gets a 404.
        reply("/mail-gateway.example/contact-email/ch/en_gb/ajax/Contact/emailus", "", method = "POST")
        reply("/www.shop.example/uk/en_gb/ajax/clientservices/country", """{"enquiryTypes":[{"channels":[
            {"itemType":"EmailChannel","description":"<b>Mail</b>"},{"itemType":"PhoneChannel","phoneNumber":"0 1"}],
            "subjects":[{"code":"order-number-1","title":"Order"},{"code":"g1","title":"Other"}]}]}""")
        val mail = G9SendByMailRequestModel("a@b.c", "e", "1_e", "Ann", "Lee", "sz", "Hi", null, null, "41", "Client", "", "g1", null)

        val status = runBlocking {
            KoinFactory.get<G9SendEmailUsecase>()(G9SendEmailParameters("mail-gateway.example", "prd-app-proxy", "sz", "en", mail))
        }
        // Language "en" and country "gb" are expected to request the uk/en_gb route with
        // countryCode UK.
        val subjects = runBlocking { KoinFactory.get<G9GetDataUseCase>().getMailSubjects("en", "gb") }

        assertEquals(G9ByMailStatus.SENT, status)
        // The first request taken is the mail POST, whose body carries the first name from the
        // request model.
        assertTrue(taken().body.readUtf8().contains("\"first-name\":\"Ann\""))
        // Of the two subjects only g1 remains: order-number-1 is dropped, and the channels do not
        // appear in the result.
        assertEquals(mapOf("g1" to "Other"), subjects)
        assertEquals("UK", taken().requestUrl!!.queryParameter("countryCode"))
    }
}
