/*
 * Models a stored notification, with its dates, geofence coordinates, an optional image and
 * per-language contents. It picks the content for the current language and the date to show. It
 * flattens everything to a Parcel in a fixed order. The nested image and the content list are
 * written inline behind presence flags, so the constructor must read them in that same order.
 * Because of this, the content list is read in the init body after the primary constructor's
 * fields.
 */
package com.zentaro.push_notifications

import android.os.Parcel
import android.os.Parcelable
import com.zentaro.gucciapp.core_language.getLocalized

class NotificationModel (
    var id: String? = null,
    var type: String? = null,
    var insertDate: String? = null,
    var modifyDate: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var radius: Double = 0.0,
    var image: NotificationImage? = null,
    var scheduleDate: String? = null,
    var unread: Boolean = true,
    var opened: Boolean = false,
    var contents: List<NotificationContentModel>? = null,
) : Parcelable {

    /**
     * Each constant carries its raw string form.
     */
    enum class Type(val rawValue: String) {
        PUSH("push"), GPS("gps")
    }

    /**
     * Prefers scheduleDate. If scheduleDate is null or "", insertDate is used, even if insertDate
     * is itself null.
     */
    val date: String?
        get() = if (scheduleDate.isNullOrEmpty()) insertDate else scheduleDate

    // Content in the current language, falling back to English, then to the first available
    val localizedContent: NotificationContentModel?
        get() {
            // If no content's lang equals this value, English is used. For example, with contents
            // in "fr" and "en" and a current lang of "it", the "en" entry is returned. Null or
            // empty contents give null.
            val currentLang = getLocalized("lang")
            return contents?.firstOrNull { it.lang == currentLang } ?: contents?.firstOrNull { it.lang == "en" } ?: contents?.firstOrNull()
        }

    /**
     * Contents are passed as null here and filled in by the init body below. They are read last,
     * after opened, which matches the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else NotificationImage(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        null
    ) {
        // A flag of 0 leaves contents null. Otherwise a count follows, and then that many
        // NotificationContentModel records are read back to back. For example, two items arrive as
        // 1, 2, then the first item's fields, then the second's.
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            contents = (0 until size).map { NotificationContentModel(parcel) }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(insertDate)
        parcel.writeString(modifyDate)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(radius)
        // The image's fields follow its presence flag directly. NotificationImage(parcel) reads
        // exactly those fields, so the next read lands on scheduleDate.
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(scheduleDate)
        parcel.writeInt(if (unread) 1 else 0)
        parcel.writeInt(if (opened) 1 else 0)
        // An empty list is still written as 1 and 0, so it comes back as an empty list and not as
        // null.
        contents?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { content ->
                content.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            return NotificationModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
