/*
 * Carries one call-to-action entry of localized sub-content and flattens it into an Android Parcel
 * and back. A Parcel holds no field names, so writeToParcel and createFromParcel in CREATOR must
 * visit the fields in the same order. Each nullable list or number is preceded by an int flag that
 * tells the reader whether a value follows.
 */
package com.zentaro.gucciapp.legacy.data.models

import android.os.Parcel
import android.os.Parcelable
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.push_notifications.CTAInternalContent

data class SubContentLocalizedCTAModel(
    val name: String? = null,
    val url: String? = null,
    val openExternal: Boolean = false,
    val openInternal: Boolean = false,
    val internalContent: CTAInternalContent? = null,
    val myAccountUsersOnly: Boolean = false,
    val assets: List<AssetModel>? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val text: String? = null,
    val voiceOver: String? = null,
    val analyticsId: String? = null,
    val fontSize: Int? = null,
    val style: CtaStyle = CtaStyle.PRIMARY,
) : Parcelable {

    /**
     * Null both when assets is null and when it is empty, since getOrNull returns null for a
     * missing index.
     */
    val firstAsset: AssetModel?
        get() {
            return assets?.getOrNull(0)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (openExternal) 1 else 0)
        parcel.writeInt(if (openInternal) 1 else 0)
        parcel.writeParcelable(internalContent, flags)
        parcel.writeInt(if (myAccountUsersOnly) 1 else 0)
        // Flag 0 means null. Flag 1 is followed by the size and then each AssetModel written
        // inline with no class marker, so the reader rebuilds each one with AssetModel.CREATOR.
        if (assets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assets.size)
            assets.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
        parcel.writeString(text)
        parcel.writeString(voiceOver)
        parcel.writeString(analyticsId)
        // For fontSize 14 this writes 1 then 14; for null it writes only 0, and the reader returns
        // null.
        if (fontSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fontSize)
        }
        // Written by enum constant name; CtaStyle.valueOf on the read side throws if the name
        // matches no constant.
        parcel.writeString(style.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubContentLocalizedCTAModel> {
        override fun createFromParcel(parcel: Parcel): SubContentLocalizedCTAModel = SubContentLocalizedCTAModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(SubContentLocalizedCTAModel::class.java.classLoader),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null
            else mutableListOf<AssetModel>().apply {
                repeat(parcel.readInt()) { add(AssetModel.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            CtaStyle.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<SubContentLocalizedCTAModel?> = arrayOfNulls(size)
    }
}
