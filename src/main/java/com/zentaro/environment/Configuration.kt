/*
 * One entry per service the shared modules call, each giving that service's configuration for an
 * environment; configurationModule binds them. The hosts are the ones the app names for those
 * services, and the tree names only production ones, so every environment gets them. Keys the code
 * keeps out of the source (the NFC secret, the Okta client id) are read from system properties and
 * are empty when those are unset. The hosts stay as they are: LocalServer redirects the requests.
 */
package com.zentaro.environment

import com.zentaro.account.salesforce.data.ContactIdConfiguration
import com.zentaro.account.signin.data.OktaEnvParameters
import com.zentaro.account.signin.data.SignInConfiguration
import com.zentaro.account.signin.data.UserDataParameters
import com.zentaro.appointments.domain.MyAppointmentsParameters
import com.zentaro.newArrivals.domain.NewArrivalsParameters
import com.zentaro.orders.data.remote.network.InStorePurchasedOrderParameter
import com.zentaro.orders.data.remote.network.UriSessionTokenConf
import com.zentaro.pdp.domain.PDPParameters
import search.domain.SearchParameters

data class AppSupportConfiguration(val host: String)

data class DeleteAccountConfiguration(
    val deleteIdpHost: String,
    val deleteAccountHybrid: String,
    val deleteMeHost: String
)

internal object Configuration {

    class Entry<T>(private val value: (KMMEnvironment) -> T) {
        fun get(environment: KMMEnvironment): T = value(environment)
    }

    private const val IDENTITY_HOST = "identity.shop.example"
    private const val IDENTITY_PATH = "oauth2/AUTH_SERVER_ID/v1"
    private const val PRODUCT_API_HOST = "public-api.shopdigital.example"

    private fun setting(name: String): String = System.getProperty("gucciapp.$name").orEmpty()

    val SignIn = Entry { SignInConfiguration("login.shop.example") }
    val Okta = Entry { OktaEnvParameters(IDENTITY_HOST, IDENTITY_PATH, setting("okta.clientId"), "exampleapp") }
    val UriSessionToken = Entry { UriSessionTokenConf("www.shop.example") }
    val NFC = Entry { NFCServiceConfiguration("authenticate.shop.example", setting("nfc.secret")) }
    val AppSupport = Entry { AppSupportConfiguration("prd-app-support.shop.example") }
    val UserProfile = Entry { UserDataParameters(IDENTITY_HOST, IDENTITY_PATH) }
    val Salesforce = Entry { ContactIdConfiguration("api.shop.example", "v1/contactid") }
    val PDP = Entry { PDPParameters(PRODUCT_API_HOST) }
    val DeleteAccount = Entry { DeleteAccountConfiguration(IDENTITY_HOST, "www.shop.example", "api.shop.example") }
    val NewArrivals = Entry { NewArrivalsParameters(PRODUCT_API_HOST) }
    val MyAppointments = Entry { MyAppointmentsParameters("public-api.shop.example") }
    val Search = Entry { SearchParameters(PRODUCT_API_HOST) }
    val InStorePurchasedOrder = Entry { InStorePurchasedOrderParameter("public-api.example", "prd-order-api") }
}
