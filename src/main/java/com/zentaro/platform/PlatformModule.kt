/*
 * Registers one shared AppVersionBuilder, whose AppConfig must already be bound in Koin.
 */
@file:JvmName("PlatformKt")

package com.zentaro.platform

import org.koin.core.module.Module
import org.koin.dsl.module

val appConfigModule: Module = module {
    single {
        AppVersionBuilder(appConfig = get())
    }
}
