/*
 * Caches notifications as NotificationEntity rows in Realm. Reads query the injected Realm
 * directly. markAllAsRead and savePush run inside realm.write, so each one's queries, edits,
 * deletes and inserts commit as one transaction. savePush replaces the whole cached push set but
 * carries over read and opened flags by id.
 */
package com.zentaro.gucciapp.data.repo.notifications

import com.zentaro.gucciapp.data.entities.NotificationEntity
import com.zentaro.push_notifications.NotificationModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsLocalRepository @Inject constructor(private val realm: Realm) {

    /**
     * Compares against the type's rawValue string and orders results newest scheduleDate first.
     */
    fun query(type: NotificationModel.Type): RealmResults<NotificationEntity> {
        return realm.query<NotificationEntity>("type == $0", type.rawValue)
            .sort("scheduleDate", Sort.DESCENDING)
            .find()
    }

    fun findById(id: String): NotificationEntity? {
        return realm.query<NotificationEntity>("id == $0", id)
            .find()
            .firstOrNull()
    }

    /**
     * Only unread push rows change; their opened flag and rows of other types stay as they are.
     */
    suspend fun markAllAsRead() {
        realm.write {
            query<NotificationEntity>(
                "type == $0 AND unread == $1",
                NotificationModel.Type.PUSH.rawValue,
                true
            )
                .find()
                .toList()
                .forEach { item ->
                    item.unread = false
                }
        }
    }

    suspend fun savePush(models: List<NotificationModel>) {
        realm.write {
            // Keep read state of already cached push notifications
            val currentNotifications =
                query<NotificationEntity>("type == $0", NotificationModel.Type.PUSH.rawValue).find()
            // Ids are collected while each row is deleted, since the old rows no longer exist when
            // the new list is written.
            val readIds = ArrayList<String>()
            val readOnceIds = ArrayList<String>()
            currentNotifications.toList().forEach {
                if (!it.unread) {
                    readIds.add(it.id)
                }
                if (it.opened) {
                    readOnceIds.add(it.id)
                }
                delete(it)
            }

            // Updates notifications with the correct 'read' status
            models.forEach { notification ->
                if (readIds.contains(notification.id)) {
                    // Edits the caller's model so the entity built below inherits the flag.
                    // Example: cache holds A read and B opened, and the incoming list is A and C.
                    // A is saved as read, C is saved as received, and B is dropped.
                    notification.unread = false
                }
                if (readOnceIds.contains(notification.id)) {
                    notification.opened = true
                }
                copyToRealm(NotificationEntity.fromModel(notification), UpdatePolicy.ALL)
            }
        }
    }

}
