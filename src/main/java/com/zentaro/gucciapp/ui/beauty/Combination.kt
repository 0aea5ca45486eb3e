/*
 * Holds one selected category with its subsection and element indices, and can pass through a
 * Parcel.
 */
package com.zentaro.gucciapp.ui.beauty

import android.os.Parcel
import android.os.Parcelable

data class Combination(
    val categoryIndex: Int,
    var subsectionIndex: Int = -1,
    var elementIndex: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryIndex)
        parcel.writeInt(subsectionIndex)
        parcel.writeInt(elementIndex)
    }

    companion object CREATOR : Parcelable.Creator<Combination> {
        override fun createFromParcel(parcel: Parcel): Combination {
            // Arguments are read in the same order writeToParcel writes them, so reordering either
            // side mixes up the fields.
            return Combination(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Combination?> {
            return arrayOfNulls(size)
        }
    }
}
