/*
 * Carries the type and element of an internal call-to-action and flattens them to and from an
 * Android Parcel, so it can travel inside a NotificationContentModel parcel.
 */
package com.zentaro.push_notifications

import android.os.Parcel
import android.os.Parcelable

class CTAInternalContent(
    var type: String? = null,
    var element: String? = null
) : Parcelable {

    /**
     * Reads the two strings in the same order writeToParcel writes them, type first and then
     * element. Swapping either side would silently swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(element)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CTAInternalContent> {
        override fun createFromParcel(parcel: Parcel): CTAInternalContent {
            return CTAInternalContent(parcel)
        }

        override fun newArray(size: Int): Array<CTAInternalContent?> {
            return arrayOfNulls(size)
        }
    }
}
