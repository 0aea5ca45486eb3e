/*
 * Backs the arcade screen with a LiveData list of item view models, rebuilt each time the
 * repository's Realm query emits, and a loading event that is cleared after a purchase flow. The
 * constructor starts collecting that query and opens the billing connections, which onCleared
 * closes, so each instance opens and closes them once. alignBadges reads the last posted list and
 * writes won badges to Realm on the IO dispatcher. buy and restore go through the billing manager,
 * and restore records which sku is being restored.
 */
package com.zentaro.gucciapp.ui.arcade

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.data.entities.ArcadeEntity
import com.zentaro.gucciapp.data.entities.BadgeEntity
import com.zentaro.gucciapp.data.repo.arcade.ArcadeRepository
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager
import com.zentaro.gucciapp.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ArcadeViewModel @Inject constructor(
    val repository: ArcadeRepository,
    private val inAppBillingManager: InAppBillingManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val realm: Realm
) : ViewModel() {

    var isLogoSmall: Boolean = false
    var restoringItemSku: String? = null

    private var firstAppear: Boolean = true
    private val _items = MutableLiveData<List<ArcadeItemViewModel>>()
    val items: LiveData<List<ArcadeItemViewModel>>
        get() = _items
    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>>
        get() = _loading

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared, and every
        // change, including the first result, reposts the whole list.
        viewModelScope.launch {
            repository.query().asFlow().collect { change ->
                onNewItems(change.list)
            }
        }
        inAppBillingManager.startDataSourceConnections()
    }

    private fun onNewItems(items: RealmResults<ArcadeEntity>) {
        // postValue works off the main thread, but if several lists are posted before the main
        // thread runs, only the last one is delivered.
        _items.postValue(items.map { toViewModelItem(it.toModel(), inAppBillingManager) })
    }

    /**
     * Returns true on the first call for this instance and false on every later call.
     */
    fun isFirstAppear(): Boolean {
        return if (firstAppear) {
            firstAppear = false
            true
        } else {
            false
        }
    }

    override fun onCleared() {
        super.onCleared()
        inAppBillingManager.endDataSourceConnections()
    }

    fun refresh() {
        viewModelScope.launch {
            repository.refresh()
        }
    }

    // Marks the stored badges that the server reports as won as completed, one game at a time.
    fun alignBadges(userId: String? = null) {
        // If no query result has arrived yet, there is no list and nothing is aligned.
        val localItems = _items.value ?: return
        viewModelScope.launch(ioDispatcher) {
            for (arcadeItem in localItems) {
                // Items without a gameId are skipped, and each game gets its own write
                // transaction.
                val badgeList = repository.getBadges(arcadeItem.arcadeModel.gameId ?: continue, userId)
                realm.write {
                    for (badge in badgeList) {
                        val badgeId = badge.badgeId ?: continue
                        if (badge.won) {
                            // A badge that is not already stored locally is skipped, never
                            // created.
                            val realmBadge = this.query<BadgeEntity>("badgeId == $0", badgeId).find().firstOrNull() ?: continue
                            realmBadge.completed = true
                        }
                    }
                }
            }
        }
    }

    fun hasPurchased(sku: String) : Boolean {
        return inAppBillingManager.checkLocalPurchase(sku)
    }

    fun buy(sku: String) {
        // Without a current activity the purchase does nothing, and no loading event is posted.
        val activity = MainActivity.instance ?: return

        inAppBillingManager.launchBillingFlow(activity, sku) {
            // The billing callback posts the loading event to the main looper 500 ms later.
            Handler(Looper.getMainLooper())
                .postDelayed({
                    _loading.postValue(Event(false))
                }, 500L)
        }
    }

    fun restore(sku: String) {
        restoringItemSku = sku
        viewModelScope.launch(Dispatchers.IO) {
            inAppBillingManager.restorePurchases()
        }
    }
}
