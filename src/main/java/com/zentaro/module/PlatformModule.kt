/*
 * Registers Android implementations in a Koin module: one shared OkHttp-based HTTP engine, plus a
 * new random generator and country translator created on every lookup.
 */
package com.zentaro.module

import com.zentaro.core.translations.AndroidCountryTranslator
import com.zentaro.core.translations.CountryTranslator
import com.zentaro.core_common.LocalServer
import com.zentaro.crypto.AndroidCryptographicRandomGenerator
import com.zentaro.crypto.CryptographicRandomGenerator
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.Interceptor
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val platformModule = module {
    single<HttpClientEngine> {
        OkHttp.create {
            // Resolves an Interceptor from the container, so one must be bound before the engine
            // is first requested.
            addInterceptor(get<Interceptor>())
            addInterceptor(LocalServer.interceptor)
        }
    }
    factoryOf<CryptographicRandomGenerator>(::AndroidCryptographicRandomGenerator)
    factory<CountryTranslator> {
        AndroidCountryTranslator()
    }
}
