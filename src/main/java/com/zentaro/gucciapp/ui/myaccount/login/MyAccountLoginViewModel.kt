/*
 * Forwards the login screen's sign-in actions to the injected auth manager. Opening login runs on
 * the caller's thread, while finalizing with a code runs in a coroutine.
 */
package com.zentaro.gucciapp.ui.myaccount.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.gucciapp.utils.AuthManagerImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class MyAccountLoginViewModel @Inject constructor(
    private val authManager: AuthManagerImpl,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    fun goToLogin(context: Context) {
        authManager.goToLogin(context)
    }

    fun finalizeSignIn(code: String, onWebPageClosed: () -> Unit) {
        // This runs in viewModelScope on the IO dispatcher, so the caller returns at once and the
        // work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
            authManager.finalizeSignIn(code, onWebPageClosed)
        }
    }

}
