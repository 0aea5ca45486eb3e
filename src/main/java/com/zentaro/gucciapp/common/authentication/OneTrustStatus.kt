/*
 * Lists the consent outcomes a privacy stage returns and stores by name.
 */
package com.zentaro.gucciapp.common.authentication

enum class OneTrustStatus {
    ACCEPTED_ALL, REJECTED_ALL, CONFIRM_CHOICES
}
