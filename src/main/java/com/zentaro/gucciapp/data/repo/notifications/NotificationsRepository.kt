/*
 * Gives callers one entry point over both repositories. Reads come from the local Realm cache and
 * fetches go to the remote API. refreshPushNotifications links the two by caching only the first
 * page, and the remaining operations delegate straight to one side.
 */
package com.zentaro.gucciapp.data.repo.notifications

import com.zentaro.gucciapp.data.entities.NotificationEntity
import com.zentaro.gucciapp.legacy.data.models.PageModel
import com.zentaro.push_notifications.NotificationModel
import io.realm.kotlin.query.RealmResults
import java.util.Date
import javax.inject.Inject

class NotificationsRepository @Inject constructor(
    private val localRepository: NotificationsLocalRepository,
    private val remoteRepository: NotificationsRemoteRepository
) {

    fun query(type: NotificationModel.Type): RealmResults<NotificationEntity> {
        return localRepository.query(type)
    }

    fun getById(id: String): NotificationEntity? {
        return localRepository.findById(id)
    }

    suspend fun getNotifications(
        page: Int,
        elementsPerPage: Int = DEFAULT_ELEMENTS_PER_PAGE,
        country: String?,
        type: NotificationModel.Type = NotificationModel.Type.PUSH
    ): PageModel<NotificationModel> {
        return remoteRepository.get(page, elementsPerPage, type, country)
    }

    suspend fun refreshPushNotifications(pageNumber: Int, country: String?): PageModel<NotificationModel> {
        val response = getNotifications(pageNumber, country = country)
        val notifications = response.getItems()
        // Page 0 replaces the whole cached push set through savePush. Later pages are not cached
        // and are returned with every item marked read and opened.
        if (pageNumber == 0) {
            if (notifications != null) {
                localRepository.savePush(notifications)
            }
        } else {
            notifications?.forEach { notification ->
                notification.unread = false
                notification.opened = true
            }
        }
        return response
    }

    suspend fun markAllAsRead() {
        localRepository.markAllAsRead()
    }

    suspend fun postRead(id: String, userId: String, lang: String, timezone: Int = 0) {
        // The event is stamped with the current time. Timezone is sent as its decimal string, so 2
        // becomes "2".
        val date = Date()
        remoteRepository.postReadEvent(id, userId, date, timezone.toString(), lang)
    }

    companion object {
        private const val DEFAULT_ELEMENTS_PER_PAGE = 12
    }

}
