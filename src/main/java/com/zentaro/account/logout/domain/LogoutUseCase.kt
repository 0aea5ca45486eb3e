/*
 * Forwards each logout call unchanged to the injected LogoutRepository.
 */
package com.zentaro.account.logout.domain

class LogoutUseCase(
    private val logoutRepository: LogoutRepository,
) {
    fun logout() {
        logoutRepository.logout()
    }
}
