/*
 * AssetModel describes one content asset: its URLs, size and dimensions, localized text blocks
 * with their typography values, a shop link and an optional CTA, and it can be passed between
 * Android components as a Parcelable. writeToParcel writes every property in constructor order,
 * and the private parcel constructor reads them back in exactly that order, so the two must always
 * be edited together. Each nullable list is framed as a presence flag, then a count, then the
 * elements. Booleans travel as ints. Android rebuilds instances through CREATOR, which forwards to
 * the nested Creator.
 */
package com.zentaro.gucciapp.legacy.data.models

import android.os.Parcel
import android.os.Parcelable
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including
 * localFileName, so two assets differing only in a local file name are not equal.
 */
data class AssetModel(

    val id: String? = null,
    val key: String? = null,
    val url: String? = null,
    val previewUrl: String? = null,
    val index: Int = 0,
    val size: Int = 0,
    val contentType: String? = null,
    val ready: Boolean = false,
    val voiceOver: List<LocalizedTextModel>? = null,
    val width: Float = 0.0f,
    val height: Float = 0.0f,
    val type: String? = null,
    val caption: List<LocalizedTextModel>? = null,
    val tag: String? = null,
    val text: List<LocalizedTextModel>? = null,
    val textVoiceOver: List<LocalizedTextModel>? = null,
    val textKern: Float = 0f,
    val textFontSize: Int = 0,
    val textLineSpacing: Float = 0f,
    val textSpacing: Float = 0f,
    val subtitle: List<LocalizedTextModel>? = null,
    val subtitleVoiceOver: List<LocalizedTextModel>? = null,
    val subtitleKern: Float = 0f,
    val subtitleFontSize: Int = 0,
    val subtitleLineSpacing: Float = 0f,
    val subtitleSpacing: Float = 0f,
    val shopUrl: String? = null,
    val shopAnalyticsId: String? = null,
    val fill: Boolean = true,
    val specificCtaText: List<LocalizedTextModel>? = null,
    val cta: SubContentLocalizedCTAModel? = null,

    val backgroundColor: String? = null,
    val textStyle: String? = null,
    val subtitleStyle: String? = null,

    val localFileName: String? = null,
    ) : Parcelable {

    /**
     * Computed on each access rather than stored, so it tracks whatever getLocalized picks from
     * caption at that moment; it is null when caption is null.
     */
    val localizedCaption: LocalizedTextModel?
        get() = caption?.getLocalized()

    /**
     * createFromParcel delegates to the private parcel constructor, and newArray returns an array
     * of the requested size filled with nulls.
     */
    class Creator : Parcelable.Creator<AssetModel> {
        override fun createFromParcel(parcel: Parcel): AssetModel = AssetModel(parcel)
        override fun newArray(size: Int): Array<AssetModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AssetModel> = Creator()
    }

    // Reads the fields in the same order writeToParcel writes them.
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        (if (parcel.readInt() != 0) MutableList<LocalizedTextModel?>(parcel.readInt()) { parcel.readParcelable(AssetModel::class.java.classLoader) } as List<LocalizedTextModel> else null),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        (if (parcel.readInt() != 0) MutableList<LocalizedTextModel?>(parcel.readInt()) { parcel.readParcelable(AssetModel::class.java.classLoader) } as List<LocalizedTextModel> else null),
        parcel.readString(),
        (if (parcel.readInt() != 0) MutableList<LocalizedTextModel?>(parcel.readInt()) { parcel.readParcelable(AssetModel::class.java.classLoader) } as List<LocalizedTextModel> else null),
        (if (parcel.readInt() != 0) MutableList<LocalizedTextModel?>(parcel.readInt()) { parcel.readParcelable(AssetModel::class.java.classLoader) } as List<LocalizedTextModel> else null),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        (if (parcel.readInt() != 0) MutableList<LocalizedTextModel?>(parcel.readInt()) { parcel.readParcelable(AssetModel::class.java.classLoader) } as List<LocalizedTextModel> else null),
        (if (parcel.readInt() != 0) MutableList<LocalizedTextModel?>(parcel.readInt()) { parcel.readParcelable(AssetModel::class.java.classLoader) } as List<LocalizedTextModel> else null),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        (if (parcel.readInt() != 0) MutableList<LocalizedTextModel?>(parcel.readInt()) { parcel.readParcelable(AssetModel::class.java.classLoader) } as List<LocalizedTextModel> else null),
        (if (parcel.readInt() != 0) SubContentLocalizedCTAModel.CREATOR.createFromParcel(parcel) else null),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The flags are passed on unchanged to every nested parcelable write, including the CTA.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(key)
        dest.writeString(url)
        dest.writeString(previewUrl)
        dest.writeInt(index)
        dest.writeInt(size)
        dest.writeString(contentType)
        // The reader treats any nonzero int as true, so 1 and 0 round-trip to true and false.
        dest.writeInt(if (ready) 1 else 0)
        // For example, a voiceOver of two entries writes 1, 2 and then two parcelables. A null
        // voiceOver writes only 0, so the reader skips the count. An empty list writes 1, 0 and
        // reads back as an empty list, not null.
        if (voiceOver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(voiceOver.size)
            voiceOver.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeFloat(width)
        dest.writeFloat(height)
        dest.writeString(type)
        if (caption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(caption.size)
            caption.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeString(tag)
        if (text == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(text.size)
            text.forEach { dest.writeParcelable(it, flags) }
        }
        if (textVoiceOver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textVoiceOver.size)
            textVoiceOver.forEach { dest.writeParcelable(it, flags) }
        }
        // The text metrics go out as float, int, float, float; the reader must use the same types
        // in the same order, or every later field is read from the wrong bytes.
        dest.writeFloat(textKern)
        dest.writeInt(textFontSize)
        dest.writeFloat(textLineSpacing)
        dest.writeFloat(textSpacing)
        if (subtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subtitle.size)
            subtitle.forEach { dest.writeParcelable(it, flags) }
        }
        if (subtitleVoiceOver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subtitleVoiceOver.size)
            subtitleVoiceOver.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeFloat(subtitleKern)
        dest.writeInt(subtitleFontSize)
        dest.writeFloat(subtitleLineSpacing)
        dest.writeFloat(subtitleSpacing)
        dest.writeString(shopUrl)
        dest.writeString(shopAnalyticsId)
        // fill defaults to true in the constructor, but the parcel still carries its actual value
        // as 1 or 0.
        dest.writeInt(if (fill) 1 else 0)
        if (specificCtaText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specificCtaText.size)
            specificCtaText.forEach { dest.writeParcelable(it, flags) }
        }
        // The CTA is written with its own writeToParcel, without a class name, so after the flag
        // the reader calls SubContentLocalizedCTAModel.CREATOR directly. List elements instead go
        // through writeParcelable and are read with readParcelable.
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }
        dest.writeString(backgroundColor)
        dest.writeString(textStyle)
        dest.writeString(subtitleStyle)
        // localFileName is the last value written and the last one read; a new property must be
        // added at the same position in both writeToParcel and the parcel constructor.
        dest.writeString(localFileName)
    }
}
