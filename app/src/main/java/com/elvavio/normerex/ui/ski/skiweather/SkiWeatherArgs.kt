/*
 * Carries a resort id and a NavigationIntent between screens through a hand-written Parcelable
 * that stores the enum by its name.
 */
package com.elvavio.normerex.ui.ski.skiweather

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SkiWeatherArgs(val resortId: String, val navigationIntent: NavigationIntent) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(navigationIntent.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkiWeatherArgs> {
            // Reads the fields in the order writeToParcel wrote them. A null string fails on !!,
            // and an unknown name makes valueOf throw.
            override fun createFromParcel(source: Parcel) = SkiWeatherArgs(
                source.readString()!!,
                NavigationIntent.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<SkiWeatherArgs?>(size)
        }
    }
}
