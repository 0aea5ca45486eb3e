/*
 * Holds one podcast page's colours, order, flags and per-language contents, and converts them to
 * and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order: five strings, index, highlight, the contents list, then favourite. Any
 * field added to one side must be added to the other at the same position. localizedContent looks
 * up the current language on every access and stores nothing.
 */
package com.zentaro.gucciapp.legacy.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.zentaro.gucciapp.core_language.getLocalized

class PodcastModel(var id: String = "", var pageName: String? = null,
                   var pageBackgroundColor: String? = null,
                   var statusbarColor: String? = null,
                   var closeColor: String? = null,
                   var index: Int = 0,
                   var highlight: Boolean = false,
                   var localizedContents: MutableList<PodcastLocalizedContentModel>? = null,
                   var favourite: Boolean = false
) : Parcelable {

    val localizedContent: PodcastLocalizedContentModel?
        get() {
            val currentLang = getLocalized("lang")
            // Returns the first entry whose lang matches, or null when the list is null or empty
            // or nothing matches.
            return localizedContents?.firstOrNull { it.lang == currentLang }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastModel> = object : Parcelable.Creator<PodcastModel> {
            override fun createFromParcel(source: Parcel): PodcastModel = PodcastModel(
                id = source.readString()!!,
                pageName = source.readString(),
                pageBackgroundColor = source.readString(),
                statusbarColor = source.readString(),
                closeColor = source.readString(),
                index = source.readInt(),
                highlight = source.readInt() != 0,
                localizedContents = if (source.readInt() == 0) null else  {
                    // The count follows the presence flag, so a two-item list is read as 1, 2,
                    // then two items.
                    MutableList(source.readInt()) {
                        // Each item is rebuilt by the content model's own CREATOR, mirroring its
                        // writeToParcel calls below.
                        parcelableCreator<PodcastLocalizedContentModel>().createFromParcel(source)
                    }
                },
                favourite = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<PodcastModel?> {
                // Slots start null and are filled by the Parcel machinery.
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(pageName)
        dest.writeString(pageBackgroundColor)
        dest.writeString(statusbarColor)
        dest.writeString(closeColor)
        dest.writeInt(index)
        // Booleans are stored as ints, and any nonzero value reads back as true.
        dest.writeInt(if (highlight) 1 else 0)
        // A null list writes one 0, while an empty list writes 1 then 0, so the reader can tell
        // null from empty.
        if (localizedContents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(localizedContents!!.size)
            localizedContents!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (favourite) 1 else 0)
    }
}
