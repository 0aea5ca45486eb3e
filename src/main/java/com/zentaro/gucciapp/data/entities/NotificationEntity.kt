/*
 * Caches a push or geo notification with its read state and contents, and converts it to and from
 * NotificationModel. The image is kept as an embedded asset and turned back into a
 * NotificationImage with the fields AssetEntity.fromNotificationImage copied.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.push_notifications.NotificationImage
import com.zentaro.push_notifications.NotificationModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * contents holds one NotificationContentEntity per entry of the model's list. toModel turns the
 * entries back in the same order.
 */
class NotificationEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var type: String? = null
    var insertDate: String? = null
    var modifyDate: String? = null
    /**
     * The geo fields are non-null Doubles that start at 0.0 on a new entity. fromModel always
     * overwrites them with the model's values.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var radius: Double = 0.0
    var image: AssetEntity? = null
    var scheduleDate: String? = null
    /**
     * A new entity starts as unread and not opened. fromModel replaces both flags with the model's
     * values.
     */
    var unread: Boolean = true
    var opened: Boolean = false
    var contents: RealmList<NotificationContentEntity> = realmListOf()

    fun toModel() = NotificationModel(
        id = id,
        type = type,
        insertDate = insertDate,
        modifyDate = modifyDate,
        latitude = latitude,
        longitude = longitude,
        radius = radius,
        image = image?.let {
            // The asset's type field becomes the image's contentType; the other fields keep their
            // names.
            NotificationImage(id = it.id, size = it.size, contentType = it.type, key = it.key, url = it.url, ready = it.ready)
        },
        scheduleDate = scheduleDate,
        unread = unread,
        opened = opened,
        contents = contents.map { it.toModel() },
    )

    companion object {
        fun fromModel(model: NotificationModel) = NotificationEntity().apply {
            // A null model id becomes "". Because id is the primary key, every model without an id
            // maps to that same key.
            id = model.id ?: ""
            type = model.type
            insertDate = model.insertDate
            modifyDate = model.modifyDate
            latitude = model.latitude
            longitude = model.longitude
            radius = model.radius
            image = model.image?.let(AssetEntity::fromNotificationImage)
            scheduleDate = model.scheduleDate
            unread = model.unread
            opened = model.opened
            // Entries are appended to the empty list a new entity starts with. A null model list
            // therefore leaves contents empty, and toModel then returns an empty list rather than
            // null.
            model.contents?.forEach { contents.add(NotificationContentEntity.fromModel(it)) }
        }
    }
}
