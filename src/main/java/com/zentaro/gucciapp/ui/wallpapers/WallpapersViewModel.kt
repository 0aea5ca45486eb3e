/*
 * Keeps a wallpaper list for the UI in sync with a repository query that is collected for as long
 * as the ViewModel lives. Each query result is converted to models and published through items,
 * and refresh asks the repository to reload. It also turns the injected country and language into
 * values formatted for the site.
 */
package com.zentaro.gucciapp.ui.wallpapers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersRepository
import com.zentaro.gucciapp.legacy.data.models.WallpapersModel
import com.zentaro.utils.extensions.getCountryForGucciCom
import com.zentaro.utils.extensions.getLanguageForGucciCom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WallpapersViewModel @Inject constructor(
    private val repository: WallpapersRepository,
    @AppCountry private val country: String,
    @AppLanguage private val language: String,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _items = MutableLiveData<List<WallpapersModel>>()
    val items: LiveData<List<WallpapersModel>> get() = _items

    init {
        // Collect the stored wallpapers on the IO dispatcher and publish them on the main one
        viewModelScope.launch(ioDispatcher) {
            // Collection lasts until viewModelScope is cancelled, and each emission replaces the
            // whole list.
            repository.query().asFlow().collect {
                withContext(mainDispatcher) {
                    // LiveData.value may only be set on the main thread, which is why withContext
                    // is used here.
                    _items.value = it.list.map { entity -> entity.toModel() }
                }
            }
        }
    }

    fun getCountry(): String = country.getCountryForGucciCom()
    /**
     * The language format also depends on the injected country.
     */
    fun getLanguage(): String = language.getLanguageForGucciCom(country)
    /**
     * Only an exact "zh" matches, so a tag like "zh-CN" returns false.
     */
    fun isChineseLanguage(): Boolean = language == "zh"

    fun refresh() {
        // Nothing here writes to _items; the list changes only when the query collected in init
        // emits.
        viewModelScope.launch {
            repository.refresh()
        }
    }
}
