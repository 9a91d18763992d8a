/*
 * A Parcelable fragment argument carrying a trip id, written as a single long.
 */
package com.elvavio.normerex.ui.tribe

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TribeArgs(val tripId: Long) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = TribeArgsCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(tripId)
    }
}
