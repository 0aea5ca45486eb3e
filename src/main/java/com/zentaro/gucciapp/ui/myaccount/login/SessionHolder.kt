/*
 * A singleton holder shares one mutable sign-in session across injectors; it stays null until
 * assigned.
 */
package com.zentaro.gucciapp.ui.myaccount.login

import com.zentaro.account.signin.domain.SignInSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionHolder @Inject constructor(){
    var signInSession: SignInSession? = null
}
