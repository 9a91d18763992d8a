/*
 * Carries a resort id and a menu id through a Parcel. writeToParcel writes the two strings, and
 * ArgsCreator reads them back in that same order, so the two methods must change together.
 */
package com.elvavio.normerex.ui.roomservice.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RoomServiceOrderArgs(val resortId: String, val menuId: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<RoomServiceOrderArgs> {
        override fun createFromParcel(parcel: Parcel) =
            RoomServiceOrderArgs(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<RoomServiceOrderArgs>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resortId)
        dest.writeString(menuId)
    }
}
