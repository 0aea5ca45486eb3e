/*
 * A file the app downloads and keeps: its name, the folder it goes to, the version it was
 * fetched at, where it comes from, whether it is a zip to unpack and whether it is already here.
 */
package com.zentaro.gucciapp.legacy.data.models

class DownloadableItemModel {
    var name: String? = null
    var folder: String? = null
    var version: String? = null
    var url: String? = null
    var archive: Boolean = false
    var downloaded: Boolean = false
}
