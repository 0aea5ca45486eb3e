/*
 * Declares the single logout operation that LogoutUseCase delegates to.
 */
package com.zentaro.account.logout.domain

interface LogoutRepository {
    fun logout()
}
