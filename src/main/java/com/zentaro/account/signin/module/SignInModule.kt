/*
 * Koin module that wires the sign-in feature into the dependency graph. Both use cases resolve the
 * one shared SignInRepository, which combines the sign-in and URI-session clients, local storage,
 * environment and configuration values, a PKCE challenge generator and a qualified logger. Singles
 * are built once on first resolution and then shared, while factories build a new instance on each
 * resolution. Koin resolves lazily, so declaration order does not matter, but every requested type
 * must be bound somewhere when it is first resolved.
 */
package com.zentaro.account.signin.module

import co.touchlab.kermit.Logger
import com.zentaro.account.signin.data.OktaEnvParameters
import com.zentaro.account.signin.data.SignInClient
import com.zentaro.account.signin.data.SignInConfiguration
import com.zentaro.account.signin.data.SignInRepositoryImpl
import com.zentaro.account.signin.data.UserDataParameters
import com.zentaro.account.signin.domain.GetUriSessionTokenUseCase
import com.zentaro.account.signin.domain.SignInRepository
import com.zentaro.account.signin.domain.SignInUseCase
import com.zentaro.account.signin.utility.MultiplatformPKCEChallengeGenerator
import com.zentaro.account.signin.utility.PKCEChallengeGenerator
import com.zentaro.core.locale.LocaleRepository
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.crypto.CryptographicRandomGenerator
import com.zentaro.module.DependencyQualifiedNames
import com.zentaro.orders.data.remote.network.UriSessionApiClient
import com.zentaro.orders.data.remote.network.UriSessionTokenConf
import com.zentaro.storage.LocalStorage
import com.zentaro.utils.base64.PKCEBase64UrlEncoder
import org.koin.dsl.module

val signInModule = module {
    // One use case instance is shared app-wide. LocaleRepository must be bound in another module.
    single<SignInUseCase> {
        SignInUseCase(get<SignInRepository>(), get<LocaleRepository>())
    }

    // A new use case is built for each injection, but each one wraps the same single repository,
    // so no repository state is split.
    factory<GetUriSessionTokenUseCase> { GetUriSessionTokenUseCase(get<SignInRepository>()) }

    single<SignInRepository> {
        // uriSessionApiClient uses type inference and resolves the UriSessionApiClient single
        // declared below. The Logger request is qualified, so an unqualified Logger binding is
        // never used here.
        SignInRepositoryImpl(
            signInClient = get<SignInClient>(),
            uriSessionApiClient = get(),
            localStorage = get<LocalStorage>(),
            envParameters = get<OktaEnvParameters>(),
            signInConfiguration = get<SignInConfiguration>(),
            pkceChallengeGenerator = get<PKCEChallengeGenerator>(),
            logger = get<Logger>(qualifier = DependencyQualifiedNames.Logger.SIGN_IN_LOGGER),
            httpClient = get(DependencyQualifiedNames.Network.AUTHENTICATING_HTTP_CLIENT),
        )
    }

    single<SignInClient> {
        // The two HTTP clients share a type and differ only by qualifier. Swapping the qualifiers
        // would change which requests go out through the authenticating client.
        SignInClient(
            defaultHttpClient = get<DefaultHttpClient>(qualifier = DependencyQualifiedNames.Network.DEFAULT_NOT_AUTHENTICATING_CLIENT),
            authenticatedHttpClient = get<DefaultHttpClient>(qualifier = DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT),
            authParam = get<OktaEnvParameters>(),
            userDataParameters = get<UserDataParameters>(),
        )
    }

    single<UriSessionApiClient>{
        UriSessionApiClient(
            authenticatedHttpClient = get<DefaultHttpClient>(qualifier = DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT),
            conf = get<UriSessionTokenConf>(),
        )
    }

    // Because the repository is a single, it keeps the generator it received when it was created,
    // even though this binding is a factory.
    factory<PKCEChallengeGenerator> {
        MultiplatformPKCEChallengeGenerator(
            pkceBase64UrlEncoder = get<PKCEBase64UrlEncoder>(),
            cryptographicGenerator = get<CryptographicRandomGenerator>()
        )
    }

    factory { PKCEBase64UrlEncoder() }
}
