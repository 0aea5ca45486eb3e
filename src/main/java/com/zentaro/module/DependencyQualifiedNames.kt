/*
 * Central Koin qualifiers, grouped by concern, that modules use to register and look up several
 * bindings of the same type, such as Kermit loggers or HTTP clients. Koin matches qualifiers by
 * their string value, so each string must stay unique across the whole module.
 */
package com.zentaro.module

import org.koin.core.qualifier.named

/**
 * qualified names are defined in this singleton
 * to make them available for all usages all over the module and
 * make sure that they are valid
 */
object DependencyQualifiedNames {

    object Tracker {
        val FIREBASE = named("FIREBASE")
    }

    object Logger {
        val SIGN_IN_LOGGER = named("SIGN_IN_LOGGER")
        val BEARER_LOGGER = named("BEARER_LOGGER")
        val DELETE_ACCOUNT_LOGGER = named("DELETE_ACCOUNT_LOGGER")
        val PRODUCT_API_LOGGER = named("PRODUCT_API_LOGGER")
        val NFC_CLIENT_LOGGER = named("NFC_CLIENT_LOGGER")
        val HTTP_LOGGER = named("HTTP_LOGGER")
    }

    object Network {
        /**
         * The qualifier string differs from this field's name, so any lookup by raw string must
         * use "NOT_AUTHENTICATING_HTTP_CLIENT".
         */
        val HTTP_CLIENT = named("NOT_AUTHENTICATING_HTTP_CLIENT")
        val AUTHENTICATING_HTTP_CLIENT = named("AUTHENTICATING_HTTP_CLIENT")
        val DEFAULT_AUTHENTICATING_CLIENT = named("DEFAULT_AUTHENTICATING_CLIENT")
        val DEFAULT_NOT_AUTHENTICATING_CLIENT = named("DEFAULT_NOT_AUTHENTICATING_CLIENT")
        val GENERIC_AUTHENTICATED_CLIENT = named("GENERIC_AUTHENTICATED_CLIENT")
        val GENERIC_NOT_AUTHENTICATED_CLIENT = named("GENERIC_NOT_AUTHENTICATED_CLIENT")
    }
}
