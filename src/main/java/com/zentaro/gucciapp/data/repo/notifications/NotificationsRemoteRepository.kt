/*
 * Fetches pages of notifications and reports read events through the notifications API from
 * RetrofitHelper. Failures become fallback values instead of propagating as exceptions.
 */
package com.zentaro.gucciapp.data.repo.notifications

import com.zentaro.gucciapp.legacy.data.models.PageModel
import com.zentaro.gucciapp.legacy.ws.NotificationsApi
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import com.zentaro.gucciapp.utils.getIso8601
import com.zentaro.push_notifications.NotificationModel
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class NotificationsRemoteRepository @Inject constructor(private val helper: RetrofitHelper) {

    suspend fun get(
        page: Int,
        elementsPerPage: Int = 12,
        type: NotificationModel.Type,
        country: String?
    ): PageModel<NotificationModel> {
        try {
            val response = helper.notificationsApi.getNotifications(
                platform = "Android",
                version = "24",
                type = type.rawValue,
                page = page,
                elementsPerPage = elementsPerPage,
                country = country
            )
            // A null body yields a default-constructed PageModel, the same value returned after a
            // caught exception.
            return response.body() ?: PageModel<NotificationModel>()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return PageModel<NotificationModel>()
    }

    suspend fun postReadEvent(
        id: String,
        userId: String,
        date: Date? = null,
        timezone: String,
        lang: String
    ): Boolean {
        try {
            // The date is sent as an ISO 8601 string when given, and as null otherwise.
            val event = NotificationsApi.NotificationReadEvent(
                userId = userId,
                timestamp = if (date != null) date.getIso8601() else null,
                timeZone = timezone,
                lang = lang
            )
            val response = helper.notificationsApi.postRead(id, event)
            // True only for a 2xx HTTP status; any thrown exception other than cancellation falls
            // through to the false below.
            return response.isSuccessful
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
        }

        return false
    }

}
