/*
 * Drives the forgot-password screens by running repository calls in viewModelScope and reporting
 * results through LiveData streams. Each request turns progress on, awaits the call, then turns
 * progress off and posts one outcome wrapped in Event. A reset request splits into a completed or
 * a failed stream, depending on whether a model came back. The confirm step posts the repository's
 * Boolean directly.
 */
package com.zentaro.gucciapp.ui.myaccount.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentaro.gucciapp.legacy.data.models.AuthModel
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository
import com.zentaro.gucciapp.utils.Event

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MyAccountResetPasswordViewModel @Inject constructor(
    private val repository: MyAccountRepository
): ViewModel() {

    private val _passwordResetCompleted = MutableLiveData<Event<AuthModel>>()
    val passwordResetCompleted: LiveData<Event<AuthModel>>
        get() = _passwordResetCompleted

    private val _passwordResetFailed = MutableLiveData<Event<Unit>>()
    val passwordResetFailed: LiveData<Event<Unit>>
        get() = _passwordResetFailed

    private val _passwordResetConfirmCompleted = MutableLiveData<Event<Boolean>>()
    val passwordResetConfirmCompleted: LiveData<Event<Boolean>>
        get() = _passwordResetConfirmCompleted

    private val _progress = MutableLiveData<Event<Boolean>>()
    val progress: LiveData<Event<Boolean>>
        get() = _progress

    fun resetPassword(email: String, language: String, country: String) {
        // Progress is turned on before the coroutine starts and turned off only after the
        // repository call returns, whatever its result.
        _progress.postValue(Event(true))
        viewModelScope.launch {
            val resetModel = repository.resetPassword(email, language, country)
            _progress.postValue(Event(false))
            // A null model is the only failure signal here, and any non-null model counts as
            // success.
            if (resetModel == null) {
                _passwordResetFailed.postValue(Event(Unit))
            } else {
                _passwordResetCompleted.postValue(Event(resetModel))
            }
        }
    }

    fun confirmResetPassword(password: String, token: String, language: String, country: String) {
        _progress.postValue(Event(true))
        viewModelScope.launch {
            // The Boolean is forwarded unchanged, and this step has no separate failure stream.
            val shouldPerformLogin = repository.confirmResetPassword(password, token, language, country)
            _progress.postValue(Event(false))
            _passwordResetConfirmCompleted.postValue(Event(shouldPerformLogin))
        }
    }

}
