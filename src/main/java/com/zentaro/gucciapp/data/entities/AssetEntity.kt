/*
 * Stores one content asset as an embedded Realm object, so it has no identity of its own and lives
 * only inside its parent object. It holds where the media lives, its size and readiness, localized
 * text with typography settings, and shop or call-to-action links. Every instance starts empty
 * and is then filled. fromModel runs update with an AssetModel, the secondary constructor sets a
 * small subset directly, and fromNotificationImage copies the few fields a push image carries.
 * Localized text lists are filled by adding converted items into the entity's own RealmLists
 * rather than by assigning outside lists.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.push_notifications.NotificationImage
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * Realm needs this empty primary constructor to create instances when reading. Every other
 * creation path starts from it too, so every field must keep a default value.
 */
class AssetEntity() : EmbeddedRealmObject {
    var id: String? = ""

    var key: String? = ""

    var url: String? = ""

    var previewUrl: String? = ""

    var index: Int = 0

    var size: Int = 0

    var contentType: String? = ""

    var ready: Boolean = false

    /**
     * List properties start as empty Realm lists, never null, so callers can append without
     * checks.
     */
    var voiceOver: RealmList<LocalizedTextEntity> = realmListOf()

    /**
     * Width and height are stored as width2 and height2. Both the constructor's width and height
     * parameters and the model's width and height are written into these.
     */
    var width2: Float = 0f

    var height2: Float = 0f

    var type: String? = null

    var caption: RealmList<LocalizedTextEntity> = realmListOf()

    var tag: String? = null

    var text: RealmList<LocalizedTextEntity> = realmListOf()

    var textVoiceOver: RealmList<LocalizedTextEntity> = realmListOf()

    var textKern: Float = 0f

    var textFontSize: Int = 0

    var textLineSpacing: Float = 0f

    var textSpacing: Float = 0f

    var subtitle: RealmList<LocalizedTextEntity> = realmListOf()

    var subtitleVoiceOver: RealmList<LocalizedTextEntity> = realmListOf()

    var subtitleKern: Float = 0f

    var subtitleFontSize: Int = 0

    var subtitleLineSpacing: Float = 0f

    var subtitleSpacing: Float = 0f

    var shopUrl: String? = null

    var shopAnalyticsId: String? = null

    var fill: Boolean = false

    var specificCtaText: RealmList<LocalizedTextEntity> = realmListOf()

    var cta: SubContentLocalizedCTAEntity? = null

    var backgroundColor: String = ""

    var localFileName: String? = null

    var textStyle: String? = null

    var subtitleStyle: String? = null

    /**
     * Sets only the listed fields. Type, the text and subtitle lists, style values and shop data
     * keep their defaults.
     */
    constructor(
        id: String,
        key: String,
        url: String,
        previewUrl: String,
        index: Int,
        size: Int,
        cta: SubContentLocalizedCTAEntity? = null,
        contentType: String,
        ready: Boolean,
        voiceOver: RealmList<LocalizedTextEntity>,
        width: Float,
        height: Float,


    ) : this() {
        this.id = id
        this.key = key
        this.url = url
        this.previewUrl = previewUrl
        this.index = index
        this.size = size
        this.cta = cta
        this.contentType = contentType
        this.ready = ready
        // Items are copied into the entity's own managed list instead of replacing it with the
        // caller's list.
        voiceOver.forEach { this.voiceOver.add(it) }
        this.width2 = width
        this.height2 = height
    }

    /**
     * Scalar fields are overwritten, but each localized list only gains entries. A null model list
     * adds nothing, and existing entries stay. For example, an entity holding two captions that is
     * updated with a model of one caption ends up with three.
     */
    fun update(model: AssetModel) {
        this.id = model.id
        this.key = model.key
        this.url = model.url
        this.previewUrl = model.previewUrl
        this.index = model.index
        this.size = model.size
        // A null model CTA clears any CTA already set on the entity.
        this.cta = model.cta?.let { SubContentLocalizedCTAEntity.fromModel(it) }
        this.contentType = model.contentType
        this.ready = model.ready
        model.voiceOver?.forEach {
            this.voiceOver.add(LocalizedTextEntity.fromModel(it))
        }

        this.width2 = model.width
        this.height2 = model.height
        this.type = model.type
        model.caption?.forEach {
            this.caption.add(LocalizedTextEntity.fromModel(it))
        }

        this.tag = model.tag
        model.text?.forEach {
            this.text.add(LocalizedTextEntity.fromModel(it))
        }

        this.textKern = model.textKern
        this.textFontSize = model.textFontSize
        this.textLineSpacing = model.textLineSpacing
        this.textSpacing = model.textSpacing

        model.textVoiceOver?.forEach {
            this.textVoiceOver.add(LocalizedTextEntity.fromModel(it))
        }

        model.subtitle?.forEach {
            this.subtitle.add(LocalizedTextEntity.fromModel(it))
        }

        model.subtitleVoiceOver?.forEach {
            this.subtitleVoiceOver.add(LocalizedTextEntity.fromModel(it))
        }

        this.subtitleKern = model.subtitleKern
        this.subtitleFontSize = model.subtitleFontSize
        this.subtitleLineSpacing = model.subtitleLineSpacing
        this.subtitleSpacing = model.subtitleSpacing
        this.shopUrl = model.shopUrl
        this.shopAnalyticsId = model.shopAnalyticsId
        this.fill = model.fill

        model.specificCtaText?.forEach {
            this.specificCtaText.add(LocalizedTextEntity.fromModel(it))
        }
        // backgroundColor is non-null here, so a null model color becomes an empty string.
        this.backgroundColor = model.backgroundColor ?: ""
        this.textStyle = model.textStyle
        this.subtitleStyle = model.subtitleStyle
        this.localFileName = model.localFileName

    }

    /**
     * The reverse of update: width2 and height2 become the model's width and height, and each
     * localized list is copied into a plain list of models.
     */
    fun toModel(): AssetModel = AssetModel(
        id = id,
        key = key,
        url = url,
        previewUrl = previewUrl,
        index = index,
        size = size,
        contentType = contentType,
        ready = ready,
        voiceOver = voiceOver.map { it.toModel() },
        width = width2,
        height = height2,
        type = type,
        caption = caption.map { it.toModel() },
        tag = tag,
        text = text.map { it.toModel() },
        textVoiceOver = textVoiceOver.map { it.toModel() },
        textKern = textKern,
        textFontSize = textFontSize,
        textLineSpacing = textLineSpacing,
        textSpacing = textSpacing,
        subtitle = subtitle.map { it.toModel() },
        subtitleVoiceOver = subtitleVoiceOver.map { it.toModel() },
        subtitleKern = subtitleKern,
        subtitleFontSize = subtitleFontSize,
        subtitleLineSpacing = subtitleLineSpacing,
        subtitleSpacing = subtitleSpacing,
        shopUrl = shopUrl,
        shopAnalyticsId = shopAnalyticsId,
        fill = fill,
        specificCtaText = specificCtaText.map { it.toModel() },
        cta = cta?.toModel(),
        backgroundColor = backgroundColor,
        textStyle = textStyle,
        subtitleStyle = subtitleStyle,
        localFileName = localFileName,
    )

    companion object {
        fun fromModel(model: AssetModel): AssetEntity {
            return AssetEntity().apply { update(model) }
        }

        /**
         * A missing size or ready flag on the notification falls back to 0 or false. All fields
         * not copied here keep their defaults.
         */
        fun fromNotificationImage(notificationImage: NotificationImage): AssetEntity {
            val entity = AssetEntity()
            entity.id = notificationImage.id
            entity.type = notificationImage.contentType
            entity.key = notificationImage.key
            entity.size = notificationImage.size ?: 0
            entity.ready = notificationImage.ready ?: false
            entity.url = notificationImage.url
            return entity
        }
    }
}
