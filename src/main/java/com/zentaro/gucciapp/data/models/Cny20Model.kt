/*
 * Holds one item's fields and turns them into a DownloadableItemModel stored as an archive in the
 * cny20 folder.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.legacy.data.models.DownloadableItemModel
import com.zentaro.gucciapp.utils.RemoteContentManager

class Cny20Model {
    var id: String? = null
    var image: String? = null
    var url: String? = null
    var version: Int? = null
    var downloaded: Boolean? = null

    fun getDownloadableItem(): DownloadableItemModel {
        return DownloadableItemModel().apply {
            name = id ?: ""
            folder = FOLDER_NAME
            archive = true
            // A null url becomes an empty string before the RemoteContentManager lookup.
            url = RemoteContentManager.shared.getUrlOf(this@Cny20Model.url ?: "")
            // A null version becomes the text "null", since toString is called on the nullable
            // Int.
            version = this@Cny20Model.version.toString()
        }
    }

    companion object {
        const val FOLDER_NAME = "cny20"
    }
}
