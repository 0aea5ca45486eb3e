/*
 * Singleton exception thrown by SignInUseCase when fetching user data fails with a network error.
 */
package com.zentaro.account.signin.domain

object SignInUseCaseNetworkException : Exception()
