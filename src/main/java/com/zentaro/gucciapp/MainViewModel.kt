/*
 * Refreshes the app's startup data and reports the result to the UI. refreshData runs the
 * translation, contents, try-on and runway refreshes at the same time on the IO dispatcher, waits
 * for all four, then invokes its callback on the main dispatcher. Language and country are read
 * from a Hilt entry point on every access. handleHostLogout only switches to the main dispatcher
 * and runs its callback.
 */
package com.zentaro.gucciapp

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.core_language.TranslationsManager
import com.zentaro.gucciapp.data.repo.home.ContentsRepository
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository
import com.zentaro.gucciapp.data.repo.tryon.TryOnRepository
import com.zentaro.gucciapp.di.LanguageCountryEntryPoint
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val translationsManager: TranslationsManager,
    private val contentsRepository: ContentsRepository,
    internal val tryOnRepository: TryOnRepository,
    internal val runwayRepository: RunwayRepository,
) : ViewModel() {

    /**
     * Not cached: each access repeats the entry-point lookup, so every refresh and URL uses the
     * values current at that moment.
     */
    val language: String
        get() = EntryPoints.get(applicationContext, LanguageCountryEntryPoint::class.java).language

    val country: String
        get() = EntryPoints.get(applicationContext, LanguageCountryEntryPoint::class.java).country

    /**
     * The path puts country before language, e.g. ".../it/en" for country "it" and language "en".
     */
    val url: String
        get() = "https://www.shop.example/$country/$language"

    fun refreshData(onSuccess: (Boolean) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            val translationResult = async { refreshTranslations() }
            val contentsResult = async { refreshContents() }
            val tryOnResult = async { tryOnRepository.refresh(country, language) }
            val runwayResult = async { runwayRepository.refresh(country) }
            // awaitAll returns results in argument order, so the translations Boolean is first; if
            // any refresh throws, awaitAll throws and onSuccess never runs.
            val results = awaitAll(translationResult, contentsResult, tryOnResult, runwayResult)
            withContext(mainDispatcher) {
                // Only the translations outcome is reported back
                onSuccess(results.first() as Boolean)
            }
        }
    }

    fun handleHostLogout(onDone: () -> Unit) {
        viewModelScope.launch {
            withContext(mainDispatcher) { onDone() }
        }
    }

    private suspend fun refreshTranslations(): Boolean {
        translationsManager.align()
        // Counts as success only when at least one translation entry is held locally after
        // aligning; zero entries reports false.
        return translationsManager.localEntryCount != 0
    }

    private suspend fun refreshContents() {
        // With no stored profile, the contents refresh receives a null email.
        val email = MyAccountUtils.shared.loadUserProfile()?.email
        contentsRepository.refresh(country, language, email)
    }
}
