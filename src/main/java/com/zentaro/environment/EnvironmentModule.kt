/*
 * Builds a Koin module that binds each feature's configuration type to values picked for one
 * environment. Every binding is a factory, so each injection calls the matching Configuration
 * entry's get with that environment again, and the module keeps no instance between requests.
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
import org.koin.dsl.module
import search.domain.SearchParameters

/**
 * Call this on the selected environment, and load the returned module into Koin before any of
 * these configuration types is injected.
 */
fun KMMEnvironment.configurationModule() = module {
    factory<SignInConfiguration> {
        // Inside a factory lambda, plain this is the Koin scope, so the labelled
        // this@configurationModule is needed to pass the receiving environment instead.
        Configuration.SignIn.get(this@configurationModule)
    }

    factory<OktaEnvParameters> { Configuration.Okta.get(this@configurationModule) }

    factory<UriSessionTokenConf> { Configuration.UriSessionToken.get(this@configurationModule) }

    factory<NFCServiceConfiguration> { Configuration.NFC.get(this@configurationModule) }

    factory<AppSupportConfiguration> { Configuration.AppSupport.get(this@configurationModule) }

    factory<UserDataParameters> { Configuration.UserProfile.get(this@configurationModule) }

    factory<ContactIdConfiguration> { Configuration.Salesforce.get(this@configurationModule) }

    factory<PDPParameters> { Configuration.PDP.get(this@configurationModule) }

    factory<DeleteAccountConfiguration> { Configuration.DeleteAccount.get(this@configurationModule) }

    factory<NewArrivalsParameters> { Configuration.NewArrivals.get(this@configurationModule) }

    factory<MyAppointmentsParameters> { Configuration.MyAppointments.get(this@configurationModule) }

    factory<SearchParameters> { Configuration.Search.get(this@configurationModule) }

    factory<InStorePurchasedOrderParameter> { Configuration.InStorePurchasedOrder.get(this@configurationModule) }
}
