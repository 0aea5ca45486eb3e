/*
 * Lists the environments, one of which selects every configuration bound by configurationModule.
 */
package com.zentaro.environment

enum class KMMEnvironment {
    DEV, QA, PROD
}
