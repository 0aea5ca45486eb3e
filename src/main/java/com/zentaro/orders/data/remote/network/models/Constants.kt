/*
 * Groups network constants: the request timeout, a status code, fixed parameter values, and the
 * header and parameter key names used to build requests.
 */
package com.zentaro.orders.data.remote.network.models

internal object Constants {
    internal object Network {
        // Timeout duration for network requests
        internal const val TIMEOUT_DURATION = 10_000L
        // Error Codes
        internal object ErrorCodes {
            const val UNAUTHORIZED = 401
        }

        internal object Values {
            /**
             * These are the OAuth 2.0 grant_type values for exchanging an authorization code and
             * for renewing a token.
             */
            const val AUTHORIZATION_CODE = "authorization_code"
            const val REFRESH_TOKEN = "refresh_token"
            const val ACCEPT = "*/*"
            /**
             * The scopes are separated by spaces, and in OpenID Connect, offline_access asks for a
             * refresh token.
             */
            const val REFRESH_TOKEN_SCOPE = "offline_access profile email openid"
        }

        internal object Keys {
            /**
             * OAuth 2.0 token-request parameter names; code_verifier is the PKCE proof sent with
             * the code.
             */
            const val CLIENT_ID = "client_id"
            const val CODE = "code"
            const val CODE_VERIFIER = "code_verifier"
            const val GRANT_TYPE = "grant_type"
            const val ACCEPT = "Accept"
            /**
             * Header names are case-insensitive in HTTP, so the lowercase and mixed-case constants
             * name the same headers.
             */
            const val X_LANGUAGE_LOWER = "x-language"
            const val X_LANGUAGE = "X-Language"
            const val X_COUNTRY_LOWER = "x-country"
            const val X_COUNTRY = "X-Country"
            const val REFRESH_TOKEN = "refresh_token"
            const val COUNTRY = "country"
            const val LANGUAGE = "language"
            const val WITH_FULFILLMENT = "withFulfillment"
            const val ANONYMIZATION_REQUESTED = "anonymization-requested"
            const val SIZE = "size"
            const val PAGE = "page"
            const val SCOPE = "scope"
            const val REDIRECT_URI = "redirect_uri"

            const val X_DESCRIPTION = "x-description"
            const val X_EQUAL_DATE_FORMATS = "X-EqualDateFormats"
        }
    }
}
