/*
 * Holds a language code and text pair, both nullable, and lets the pair pass through Android
 * Parcels one field at a time.
 */
package com.zentaro.gucciapp.core_language.model

import android.os.Parcel
import android.os.Parcelable

class LocalizedTextModel(
    var lang: String? = null,
    var text: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel: lang first, then text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(lang)
            writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalizedTextModel> {
            // Builds an empty instance and fills it in write order, so any null that was written
            // is read back as null.
            override fun createFromParcel(parcel: Parcel): LocalizedTextModel {
                return LocalizedTextModel().apply {
                    lang = parcel.readString()
                    text = parcel.readString()
                }
            }

            override fun newArray(size: Int): Array<LocalizedTextModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
