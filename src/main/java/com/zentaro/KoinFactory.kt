/*
 * Resolves a dependency of type T, optionally by qualifier, from the global Koin context; inline
 * and reified keep T at runtime. It only works after configure has started Koin.
 */
package com.zentaro

import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

object KoinFactory {
    inline fun <reified T : Any> get(qualifier: Qualifier? = null): T =
        KoinPlatformTools.defaultContext().get().get<T>(qualifier)
}
