/*
 * Drives onboarding through one OnboardingUIState flow that is exposed read-only. Each permission
 * request runs a PreferencesManager setup in viewModelScope and then changes that state: location
 * and notification advance the page, and cookies sets PROGRESS. Changes go through update, so
 * concurrent coroutines don't overwrite each other.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.ui.PreferencesManager
import com.zentaro.gucciapp.ui.onboarding.models.OnboardingStatus
import com.zentaro.gucciapp.ui.onboarding.models.OnboardingUIState
import com.zentaro.gucciapp.utils.PermissionManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    @AppLanguage private val language: String
) : ViewModel() {

    companion object {
        private val TAG: String = OnboardingViewModel::class.simpleName!!
    }

    /**
     * The only mutable state here; outside callers observe uiState and change it only through
     * these methods.
     */
    private val _uiState = MutableStateFlow(OnboardingUIState())
    val uiState: StateFlow<OnboardingUIState> = _uiState.asStateFlow()

    /**
     * Moves one page forward, or sets FINISHED when no page follows. With 3 pages, index 1 becomes
     * 2, and index 2 yields FINISHED with the index unchanged. An empty page list finishes at
     * once.
     */
    fun goToNextPage() {
        _uiState.update {
            if (it.selectedPage + 1 >= it.pages.size) {
                it.copy(onboardingStatus = OnboardingStatus.FINISHED)
            } else {
                it.copy(selectedPage = min(it.selectedPage + 1, it.pages.size - 1))
            }
        }
    }

    fun askForLocationPermission(
        context: Context,
        permissionManager: PermissionManager
    ) {
        Log.d(TAG, "askForLocationPermission")
        // The page advances only after the setup call returns; if the call throws, the page stays
        // where it is.
        viewModelScope.launch {
            preferencesManager.setUpLocalizationPreferences(context, permissionManager)
            goToNextPage()
        }
    }

    fun askForNotificationPermission(permissionManager: PermissionManager) {
        Log.d(TAG, "askForNotificationPermission")
        viewModelScope.launch {
            preferencesManager.setUpNotificationPreferences(permissionManager)
            goToNextPage()
        }
    }

    fun askForCookiesAndPrivacyPolicyPermission(
        activity: AppCompatActivity,
        forceOneTrust: Boolean = false,
        showPreferences: Boolean = false,
    ) {
        Log.d(TAG, "askForCookiesAndPrivacyPolicyPermission")
        // Sets PROGRESS instead of advancing, and leaves selectedPage as it was.
        viewModelScope.launch {
            preferencesManager.setUpPrivacyPolicyPreferences(activity, forceOneTrust, showPreferences)
            _uiState.update {
                it.copy(onboardingStatus = OnboardingStatus.PROGRESS)
            }
        }
    }

    /**
     * Exact match only: a tagged value such as "zh-CN" returns false.
     */
    fun isChineseLanguage() = language == "zh"
}
