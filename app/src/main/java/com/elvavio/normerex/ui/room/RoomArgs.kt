/*
 * Carries the resort and room ids between screens as a Parcelable; both strings are written and
 * read back in the same order.
 */
package com.elvavio.normerex.ui.room

import android.os.Parcel
import android.os.Parcelable

data class RoomArgs(val resortId: String, val roomId: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomArgs> {
        override fun createFromParcel(parcel: Parcel): RoomArgs {
            // Reads in write order, resortId then roomId; a null string fails the non-null
            // assertion.
            return RoomArgs(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoomArgs?> {
            return arrayOfNulls(size)
        }
    }
}
