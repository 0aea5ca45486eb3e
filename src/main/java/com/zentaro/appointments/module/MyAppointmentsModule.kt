/*
 * Registers a Koin module that builds the appointments repository over the authenticating HTTP
 * client and the parameters resolved from the container, and builds a new use case each time one
 * is requested.
 */
package com.zentaro.appointments.module

import com.zentaro.appointments.domain.MyAppointmentsParameters
import com.zentaro.appointments.domain.MyAppointmentsRepository
import com.zentaro.appointments.domain.MyAppointmentsRepositoryImpl
import com.zentaro.appointments.domain.MyAppointmentsUseCase
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.module.DependencyQualifiedNames
import org.koin.dsl.module

val myAppointmentsModule = module {

    // Because this is single, every use case created below shares this one repository instance and
    // its client.
    single<MyAppointmentsRepository> {
        val client: DefaultHttpClient = get(qualifier = DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT)
        val parameters: MyAppointmentsParameters = get()
        MyAppointmentsRepositoryImpl(authenticatedHttpClient = client, params = parameters)
    }

    factory<MyAppointmentsUseCase> { MyAppointmentsUseCase(myAppointmentsRepository = get()) }

}
