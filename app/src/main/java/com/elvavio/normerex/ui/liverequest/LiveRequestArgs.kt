/*
 * Carries a resort id and a trip id between screens as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order: string, then long.
 */
package com.elvavio.normerex.ui.liverequest

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LiveRequestArgs(
    val resortId: String,
    val tripId: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(resortId)
            writeLong(tripId)
        }
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<LiveRequestArgs> {
        /**
         * The !! throws if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel) = LiveRequestArgs(parcel.readString()!!, parcel.readLong())

        override fun newArray(size: Int): Array<LiveRequestArgs?> = arrayOfNulls(size)
    }
}
