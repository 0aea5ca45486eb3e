/*
 * Carries a subsection with an optional image, key, name, status and list of localized texts, and
 * flattens it to a Parcel and back. The write and read sides must keep the same field order, and
 * each nullable part is guarded by a 0 or 1 int flag.
 */
package com.zentaro.gucciapp.legacy.data.models

import android.os.Parcel
import android.os.Parcelable
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

data class SubsectionModel(
    var image: AssetModel? = null,
    var key: String? = null,
    var name: String? = null,
    var status: String? = null,
    var texts: List<LocalizedTextModel>? = null,
) : Parcelable {

    /**
     * Picks an entry from texts through getLocalized and yields an empty string when texts is null
     * or no text is found.
     */
    val localizedText: String
        get() = texts?.getLocalized()?.text.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The image is written inline after its flag, so createFromParcel must read it with
        // AssetModel.CREATOR rather than readParcelable.
        image.let {
            dest.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(dest, flags)
        }
        dest.writeString(key)
        dest.writeString(name)
        dest.writeString(status)
        texts.let {
            if (it == null) {
                dest.writeInt(0)
                // This early return skips nothing only because texts is the last field; any field
                // written after this block would be left out whenever texts is null.
                return
            }
            dest.writeInt(1)
            dest.writeInt(it.size)
            // writeParcelable records each entry's class name, which is why the reader uses
            // readParcelable with a class loader. Two entries produce 1, then 2, then the two
            // parcelables.
            it.forEach { text -> dest.writeParcelable(text, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<SubsectionModel> {
        override fun createFromParcel(parcel: Parcel): SubsectionModel {
            return SubsectionModel(
                parcel.readInt().let { hasImage ->
                    if (hasImage != 0) AssetModel.CREATOR.createFromParcel(parcel) else null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { hasTexts ->
                    if (hasTexts != 0) {
                        val size = parcel.readInt()
                        // Entries are kept as read, including nulls.
                        @Suppress("UNCHECKED_CAST")
                        ArrayList<LocalizedTextModel?>(size).also {
                            repeat(size) { _ ->
                                it.add(parcel.readParcelable(SubsectionModel::class.java.classLoader))
                            }
                        } as List<LocalizedTextModel>
                    } else null
                }
            )
        }

        override fun newArray(size: Int): Array<SubsectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
