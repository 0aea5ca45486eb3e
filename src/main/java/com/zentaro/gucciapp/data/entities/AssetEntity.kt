/*
 * Stores one content asset as an embedded Realm object, so it has no identity of its own and lives
 * only inside its parent object. It holds where the media lives, its size and readiness, localized
 * text with typography settings, and shop or call-to-action links.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * Realm builds instances through the empty constructor, so every property needs a default.
 */
open class AssetEntity(): EmbeddedRealmObject {

    var id: String? = null
    var key: String? = null
    var url: String? = null
    var previewUrl: String? = null
    var index: Int = 0
    var size: Int = 0
    var contentType: String? = null
    var ready: Boolean = false
    /**
     * List properties start as empty Realm lists, never null, so callers can append without
     * checks.
     */
    var voiceOver: RealmList<LocalizedTextEntity> = realmListOf()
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
    /**
     * Unlike the other strings, this defaults to empty rather than null, so a null check alone
     * won't detect an unset colour.
     */
    var backgroundColor: String? = ""
    var localFileName: String? = null
    var textStyle: String? = null
    var subtitleStyle: String? = null
}
