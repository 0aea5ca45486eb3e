/*
 * Builds the complete list of Koin modules that configure loads.
 */
package com.zentaro

import com.zentaro.account.delete.data.module.deleteAccountModule
import com.zentaro.account.logout.logoutModule
import com.zentaro.account.salesforce.salesforceModule
import com.zentaro.account.signin.module.signInModule
import com.zentaro.appointments.module.myAppointmentsModule
import com.zentaro.environment.KMMEnvironment
import com.zentaro.environment.configurationModule
import com.zentaro.g9.module.g9Module
import com.zentaro.geoPush.module.geoPushModule
import com.zentaro.module.loggerModule
import com.zentaro.module.remoteLoggerModule
import com.zentaro.module.networkModule
import com.zentaro.module.platformModule
import com.zentaro.newArrivals.module.newArrivalsModule
import com.zentaro.nfccore.module.nfcModule
import com.zentaro.orders.module.ordersModule
import com.zentaro.orders.module.recommendationsModule
import com.zentaro.pdp.module.pdpModule
import com.zentaro.platform.appConfigModule
import org.koin.core.module.Module
import org.koin.dsl.module
import search.module.searchModule

/**
 * The platform's appModule comes first, followed by the shared feature and infrastructure modules.
 * Two entries are built from the environment argument, so the list must be created per call and
 * cannot be a constant.
 */
fun commonKoinModules(appModule: Module, environment: KMMEnvironment): List<Module> = listOf(
    appModule,
    networkModule,
    g9Module,
    recommendationsModule,
    remoteLoggerModule,
    platformModule,
    pdpModule,
    signInModule,
    logoutModule,
    deleteAccountModule,
    loggerModule,
    appConfigModule,
    salesforceModule,
    nfcModule,
    newArrivalsModule,
    myAppointmentsModule,
    searchModule,
    ordersModule,
    geoPushModule,

    environment.configurationModule(),
    module {
        // Makes the KMMEnvironment passed to configure injectable anywhere.
        factory { environment }
    }
)
