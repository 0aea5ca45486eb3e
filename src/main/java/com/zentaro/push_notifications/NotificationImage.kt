/*
 * Describes an attached image with all-nullable fields and flattens it to a Parcel. The nullable
 * Int and Boolean use a presence flag, because Parcel has no null form for primitives.
 * NotificationModel nests it inline in its own parcel.
 */
package com.zentaro.push_notifications

import android.os.Parcel
import android.os.Parcelable

data class NotificationImage(
    val id: String? = null,
    val size: Int? = null,
    val contentType: String? = null,
    val key: String? = null,
    val url: String? = null,
    val ready: Boolean? = null
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * The write order must match the constructor's read order, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, size 2048 is written as 1 and then 2048, and a null size is written as a
        // single 0.
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(contentType)
        parcel.writeString(key)
        parcel.writeString(url)
        // Encodes three states: null as 0, true as 1 then 1, and false as 1 then 0.
        if (ready != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (ready) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationImage> {
        override fun createFromParcel(parcel: Parcel): NotificationImage {
            return NotificationImage(parcel)
        }

        override fun newArray(size: Int): Array<NotificationImage?> {
            return arrayOfNulls(size)
        }
    }
}
