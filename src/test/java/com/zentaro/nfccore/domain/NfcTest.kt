/*
 * Tests the NFC authenticity code against canned server replies. It covers the two
 * mutual-authentication steps, a full authenticity check driven by a fake tag, and the app-support
 * product details with their production locations. It also covers the mapping of a product
 * description into display text.
 */
package com.zentaro.nfccore.domain

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import com.zentaro.core.translations.IsoCode
import com.zentaro.feature_nfc.ui.mapper.ProductMapper
import com.zentaro.nfccore.data.remote.NFCServiceClient
import com.zentaro.nfccore.domain.model.Location
import com.zentaro.nfccore.domain.model.ProductDescription
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NfcTest : KmpTest() {

    @Test
    fun mutualAuthSendsTheSecretAndItsConnection() {
        // The secret comes from a system property, cleared in finally so that later tests start
        // without it.
        System.setProperty("gucciapp.nfc.secret", "s3")
        reply("/authenticate.shop.example/nfc/mutual-auth", """{"connectionId":"C1","APDU":"90","apduResponse":"00",
            "KSesAuthENC":"E","KSesAuthMAC":"M","transactionId":"T","ConnectionId":"C1"}""")
        try {
            val client = KoinFactory.get<NFCServiceClient>()
            val step2 = runBlocking {
                client.mutualAuthenticationStep2("AA", "U", client.mutualAuthenticationStep1("AA", "U").connectionId)
            }

            // The reply's KSesAuthENC and KSesAuthMAC values come back as sv1 and sv2.
            assertEquals("E" to "M", step2.sv1 to step2.sv2)
            assertEquals("s3", taken().getHeader("secret"))
            // The connection id returned by step one is passed on to step two, which sends it as a
            // query parameter.
            assertEquals("C1", taken().requestUrl!!.queryParameter("connectionId"))
        } finally {
            System.clearProperty("gucciapp.nfc.secret")
        }
    }

    @Test
    fun aTagWithAnExtraParameterIsStillChecked() {
        reply("/authenticate.shop.example/nfc/retrieve-data",
            """{"verificationStatus":"AUTHENTIC","verificationData":{"uid":"U","sku":"S1-UNI","styleCode":"S1"}}""")
        val tag = object : NFCTag {
            // Every command gets the same reply: a query string with t, v and an extra lang
            // parameter.
            override suspend fun sendCommand(command: ByteArray) =
                TagCommandResult("t=TAG-0001&v=9F3A6C21&lang=en".encodeToByteArray(), 0x90u, 0u)
        }

        val states = runBlocking { KoinFactory.get<AuthenticityCheckUseCase>().checkAuthenticity(tag).toList() }

        // Only the final emitted state is checked: authentic, style S1, with null as its second
        // value.
        assertEquals(State.Processed(Authenticity.Authentic("S1", null)), states.last())
        // The tag's t value is forwarded to the retrieve-data request.
        assertEquals("TAG-0001", taken().requestUrl!!.queryParameter("t"))
    }

    @Test
    fun appSupportDetailsLocaliseTheProductionCountries() {
        reply("/prd-app-support.shop.example/v2/authenticity/S1", """{"imageUrl":"i","name":"Bag","styleCode":"S1",
            "materialCare":[],"detailParts":[],"sustainabilityFeatures":["x"],"multiMaterialInfo":{
            "finalProductionPhases":[{"phaseName":"Assembly","location":"ITALY","companyName":"Co"}],
            "rawMaterials":[{"name":"Leather","percentage":80,"productionPhases":[{"phaseName":"Tanning","location":"Atlantis"}]}]}}""")

        // E1 must reach the request as its epc query parameter.
        val product = runBlocking { KoinFactory.get<GetProductDetailsUseCase>()("S1", "en", "IT", "E1") }

        val info = product.multiMaterialInformation!!
        assertEquals(Location(IsoCode.IT, "Italy"), info.finalProductionPhases.single().location)
        // A known country name maps to its ISO code and display name, while an unknown one keeps
        // its text with a null code.
        assertEquals(Location(null, "Atlantis"), info.rawMaterials.single().productionPhases.single().location)
        assertEquals("E1", taken().requestUrl!!.queryParameter("epc"))
    }

    @Test
    fun aRepeatedDetailOrFeatureKeepsItsBreak() {
        val product = ProductDescription("i", "Bag", "A bag", "S1", emptyList(), listOf("Leather", "Gold", "Leather"),
            listOf("recycled", "organic", "recycled"), null)

        val ui = ProductMapper.mapProductToProductUI(product)

        // The description comes first, then each detail as a bullet, with blocks split by blank
        // lines; the repeated Leather stays.
        assertEquals("A bag\n\n• Leather\n\n• Gold\n\n• Leather", ui.aboutItem)
        // Features are capitalised and kept in order, duplicates included.
        assertEquals("Recycled\n\nOrganic\n\nRecycled", ui.sustainabilityFeatures)
    }
}
