/*
 * Holds one language's text and call-to-action settings for a notification. It flattens them to a
 * Parcel as flat fields, with the optional CTAInternalContent nested inline behind a presence
 * flag, and NotificationModel relies on this to carry a list of them.
 */
package com.zentaro.push_notifications

import android.os.Parcel
import android.os.Parcelable
import android.text.Html

class NotificationContentModel(
    var lang: String? = null,
    var message: String? = null,
    var newsLink: String? = null,
    var openInternal: Boolean = false,
    var openExternal: Boolean = false,
    var internalContent: CTAInternalContent? =null,
) : Parcelable {

    /**
     * Gives display text. A null message gives "". Only text containing "</" goes through the HTML
     * parser, so "<b>Hi</b>" becomes "Hi", while "a < b" is returned unchanged.
     */
    val readableMessage: String
        get() {
            message?: return ""

            return if (message!!.contains("</"))
                Html.fromHtml(message, 0).toString()
            else message!!
        }

    /**
     * The reads mirror writeToParcel exactly. The nested CTAInternalContent(parcel) consumes its
     * own two strings straight from this parcel, with no length prefix.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CTAInternalContent(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeString(message)
        parcel.writeString(newsLink)
        parcel.writeInt(if (openInternal) 1 else 0)
        parcel.writeInt(if (openExternal) 1 else 0)
        // Writes 1 and then the nested fields, or a lone 0 when the content is null. The
        // constructor branches on this flag.
        internalContent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationContentModel> {
        override fun createFromParcel(parcel: Parcel): NotificationContentModel {
            return NotificationContentModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
