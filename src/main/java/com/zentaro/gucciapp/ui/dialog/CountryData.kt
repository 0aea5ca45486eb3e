/*
 * Holds a country value and its display name, and writes them to a Parcel so that a list of them
 * can travel in a fragment's arguments. The Parcel constructor reads the two strings back in the
 * same order that writeToParcel writes them.
 */
package com.zentaro.gucciapp.ui.dialog

import android.os.Parcel
import android.os.Parcelable

data class CountryData(val country: String, val displayCountry: String): Parcelable {
    /**
     * A null string read from the Parcel becomes an empty string, so neither field is ever null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(displayCountry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryData> {
        override fun createFromParcel(parcel: Parcel): CountryData {
            return CountryData(parcel)
        }

        override fun newArray(size: Int): Array<CountryData?> {
            return arrayOfNulls(size)
        }
    }
}
