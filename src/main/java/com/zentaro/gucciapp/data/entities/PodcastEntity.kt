/*
 * Converts a podcast between the legacy PodcastModel and a Realm object keyed by id. fromModel
 * builds a new entity and fills it through update, while toModel copies every field back into a
 * fresh model, converting each localized content entry in both directions.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class PodcastEntity : RealmObject {

    /**
     * Primary key, so Realm stores at most one podcast per id.
     */
    @PrimaryKey
    var id: String = ""
    var pageName: String? = null
    var pageBackgroundColor: String? = null
    var statusbarColor: String? = null
    var closeColor: String? = null
    var index: Int = 0
    var highlight: Boolean = false
    var localizedContents: RealmList<PodcastLocalizedContentEntity> = realmListOf()
    var favourite: Boolean = false

    fun update(model: PodcastModel) {
        this.id = model.id
        this.pageName = model.pageName
        this.pageBackgroundColor = model.pageBackgroundColor
        this.statusbarColor = model.statusbarColor
        this.closeColor = model.closeColor
        this.index = model.index
        this.highlight = model.highlight
        // The list is cleared first, so a second update on the same entity replaces the
        // earlier entries; a null list leaves it empty.
        this.localizedContents.clear()
        this.localizedContents.addAll(model.localizedContents?.map { PodcastLocalizedContentEntity.fromModel(it) }.orEmpty())
        this.favourite = model.favourite
    }

    fun toModel(): PodcastModel {
        val model = PodcastModel()
        model.id = this.id
        model.pageName = this.pageName
        model.pageBackgroundColor = this.pageBackgroundColor
        model.statusbarColor = this.statusbarColor
        model.closeColor = this.closeColor
        model.index = this.index
        model.highlight = this.highlight
        // map builds a new list, detached from the entity's RealmList.
        model.localizedContents = this.localizedContents.map { it.toModel() }.toMutableList()
        model.favourite = this.favourite
        return model
    }

    companion object {
        fun fromModel(model: PodcastModel): PodcastEntity {
            // A fresh entity starts with an empty list, so update's append yields exactly the
            // model's entries.
            return PodcastEntity().apply { update(model) }
        }
    }
}
