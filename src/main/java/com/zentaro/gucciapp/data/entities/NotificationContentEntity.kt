/*
 * Stores a notification's message in one language, with its news link and the internal content
 * it opens, and converts it to and from NotificationContentModel.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.push_notifications.NotificationContentModel
import io.realm.kotlin.types.RealmObject

class NotificationContentEntity : RealmObject {
    var lang: String? = null
    var message: String? = null
    var newsLink: String? = null
    var openInternal: Boolean = false
    var openExternal: Boolean = false
    var internalContent: CTAInternalContentEntity? = null

    fun toModel() = NotificationContentModel(
        lang = lang,
        message = message,
        newsLink = newsLink,
        openInternal = openInternal,
        openExternal = openExternal,
        internalContent = internalContent?.toModel(),
    )

    companion object {
        fun fromModel(model: NotificationContentModel) = NotificationContentEntity().apply {
            lang = model.lang
            message = model.message
            newsLink = model.newsLink
            openInternal = model.openInternal
            openExternal = model.openExternal
            internalContent = model.internalContent?.let(CTAInternalContentEntity::fromModel)
        }
    }
}
