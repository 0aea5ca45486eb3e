/*
 * Loads the alchemist element and combination lists from remote content files, parses each as JSON
 * into typed lists, and tells observers when each load ends. Every load method launches a
 * coroutine in viewModelScope that fetches a file, decodes its bytes as UTF-8 and parses the text
 * with the shared Gson instance, replacing the matching public list. Both element loads fire the
 * same elementsAligned event, so observers read elements or elementsV2 themselves. Combination
 * loads carry a list inside their event.
 */
package com.zentaro.gucciapp.ui.alchemist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.FragrancesCategoryModel
import com.zentaro.gucciapp.data.models.FragrancesCategoryV2Model
import com.zentaro.gucciapp.data.models.FragrancesCombinationModel
import com.zentaro.gucciapp.data.models.FragrancesCombinationV2Model
import com.zentaro.gucciapp.utils.Event
import com.zentaro.gucciapp.utils.RemoteContentManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AlchemistViewModel @Inject constructor() : ViewModel() {
    val gson: Gson = GsonBuilder().create()

    /**
     * Starts empty and keeps its previous value when a load fails, because the assignment only
     * happens after parsing succeeds.
     */
    var elements = listOf<FragrancesCategoryModel>()
    var elementsV2 = listOf<FragrancesCategoryV2Model>()

    var combinations = listOf<FragrancesCombinationModel>()
    var combinationsV2 = listOf<FragrancesCombinationV2Model>()

    private val _elementsAligned = MutableLiveData<Event<Unit>>()
    val elementsAligned: LiveData<Event<Unit>> = _elementsAligned

    private val _combinationsAligned = MutableLiveData<Event<List<FragrancesCombinationModel>>>()
    val combinationsAligned: LiveData<Event<List<FragrancesCombinationModel>>> = _combinationsAligned

    fun loadElements() {
        viewModelScope.launch {
            try {
                elements = RemoteContentManager.shared.getContentOf("alchemist-elements.json").let { file ->
                    val data = String(file.readBytes(), Charsets.UTF_8)
                    // The anonymous TypeToken subclass keeps the generic list type at runtime,
                    // which Gson needs to build model objects instead of untyped maps.
                    gson.fromJson(data, object : TypeToken<List<FragrancesCategoryModel>>(){}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Posted in finally, so observers hear of the load's end even when fetching or
                // parsing threw; postValue can be called from any thread.
                _elementsAligned.postValue(Event(Unit))
            }
        }
    }

    fun loadElementsV2() {
        // The remote path comes from the localized key and is fixed when this method is called,
        // before the coroutine starts.
        val url = getRemoteLocalized("alchemist_json_element")

        viewModelScope.launch {
            try {
                elementsV2 = RemoteContentManager.shared.getContentOf(url).let { file ->
                    val data = String(file.readBytes(), Charsets.UTF_8)
                    gson.fromJson(data, object : TypeToken<List<FragrancesCategoryV2Model>>(){}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                _elementsAligned.postValue(Event(Unit))
            }
        }
    }

    fun loadCombinations() {
        viewModelScope.launch {
            try {
                combinations = RemoteContentManager.shared.getContentOf("alchemist-combine.json").let { file ->
                    val data = String(file.readBytes(), Charsets.UTF_8)
                    gson.fromJson(data, object : TypeToken<List<FragrancesCombinationModel>>(){}.type)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                // Carries whatever combinations holds here: the new list on success, or the
                // earlier list, initially empty, after a failure.
                _combinationsAligned.postValue(Event(combinations))
            }
        }
    }

    fun loadCombinationsV2() {
        val url = getRemoteLocalized("alchemist_json_combine")

        viewModelScope.launch {
            try {
                combinationsV2 = RemoteContentManager.shared.getContentOf(url).let { file ->
                    val data = String(file.readBytes(), Charsets.UTF_8)
                    gson.fromJson(data, object : TypeToken<List<FragrancesCombinationV2Model>>(){}.type)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                // Uses the same combinationsAligned stream and the same combinations payload as
                // loadCombinations.
                _combinationsAligned.postValue(Event(combinations))
            }
        }
    }
}
