/*
 * Supplies the product grid with shoppable items in two steps: it posts the repository's local
 * query result at once, then launches a remote refresh whose callback posts again. Nothing reaches
 * items until setContentId is called. Price visibility is read directly from remote configuration.
 */
package com.zentaro.gucciapp.ui.home.productgrid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProductGridViewModel @Inject constructor(
    private val repository: ShoppableItemsRepository,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    private val _items: MutableLiveData<List<ShoppableItemModel>> = MutableLiveData()
    val items: LiveData<List<ShoppableItemModel>>
        get() = _items

    fun isProductPriceVisibleInProductGrid(): Boolean {
        return remoteConfig.isProductPriceVisibleInProductGrid()
    }

    /**
     * Each call can post twice: the cached list, then whatever refresh passes to its callback.
     * postValue may merge quick posts, so observers can see only the latest list.
     */
    fun setContentId(newContentId: String, lang: String, country: String, sectionCountry: String?) {

        //load from local db
        var items = repository.query(newContentId, lang, country).map { it.toModel() }
        _items.postValue(items)

        //load from remote
        viewModelScope.launch {
            repository.refresh(newContentId, lang, country, sectionCountry) {
                _items.postValue(it)
            }
        }
    }
}
