/*
 * Singleton exception thrown by SignInUseCase when user data fails for non-network reasons.
 */
package com.zentaro.account.signin.domain

object GetUserDataException : Exception()
