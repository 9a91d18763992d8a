/*
 * Packs the resort id and go id into a Parcel and rebuilds them, so the pair can travel as screen
 * arguments.
 */
package com.elvavio.normerex.ui.go

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GoArgs(val resortId: String, val goId: String) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, resortId then goId; changing one side alone would
     * swap the two ids.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(goId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GoArgs> {
        override fun createFromParcel(parcel: Parcel): GoArgs = GoArgs(parcel)
        override fun newArray(size: Int): Array<GoArgs?> = arrayOfNulls(size)
    }
}
