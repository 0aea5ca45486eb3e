/*
 * Holds a value and key string pair that Android can carry through a Parcel, writing and reading
 * the two strings in one fixed order.
 */
package com.zentaro.gucciapp.legacy.data.models

import android.os.Parcel
import android.os.Parcelable

data class CategoryModel(
    var value: String? = null,
    var key: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * value is written before key, and createFromParcel reads them back in that same order;
     * swapping either side would exchange the two fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
