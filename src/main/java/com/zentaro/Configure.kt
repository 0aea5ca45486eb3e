/*
 * Configures logging and then starts the global Koin context with the shared module list. The
 * logger goes first, so anything logged while modules load already respects the level. DEV and QA
 * log everything, and PROD logs errors only.
 */
package com.zentaro

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.zentaro.environment.KMMEnvironment
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module

fun configure(environment: KMMEnvironment, appModule: Module): KoinApplication {
    configureLogger(environment)

    // startKoin registers a global context, so configure must run only once per process.
    return startKoin {
        modules(commonKoinModules(appModule, environment))
    }
}

private fun configureLogger(environment: KMMEnvironment) {
    Logger.setMinSeverity(
        when (environment) {
            KMMEnvironment.DEV -> Severity.Verbose
            KMMEnvironment.QA -> Severity.Verbose
            KMMEnvironment.PROD -> Severity.Error
        }
    )
}
