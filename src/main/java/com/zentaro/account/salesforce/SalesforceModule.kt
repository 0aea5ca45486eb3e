/*
 * Registers Koin factories for the Salesforce repository, the contact-id HTTP client and the
 * Salesforce use case, so every lookup builds a fresh instance. Constructor arguments are resolved
 * from the graph by type, except the HTTP client, which is chosen by qualifier.
 */
package com.zentaro.account.salesforce

import com.zentaro.account.salesforce.data.ContactIdClient
import com.zentaro.account.salesforce.data.SalesforceRepositoryImpl
import com.zentaro.account.salesforce.domain.SalesforceRepository
import com.zentaro.account.salesforce.domain.SalesforceUseCase
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.module.DependencyQualifiedNames
import org.koin.dsl.module

val salesforceModule =
    module {
        factory<SalesforceRepository> {
            SalesforceRepositoryImpl(
                get(),
            )
        }

        factory<ContactIdClient> {
            // The qualifier picks the authenticating client instead of any unqualified
            // DefaultHttpClient, so the request is sent authenticated.
            val authenticatedClient: DefaultHttpClient =
                get(
                    DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT,
                )

            ContactIdClient(
                authenticatedHttpClient = authenticatedClient,
                contactIdConfiguration = get(),
            )
        }

        factory<SalesforceUseCase> {
            SalesforceUseCase(get())
        }
    }
