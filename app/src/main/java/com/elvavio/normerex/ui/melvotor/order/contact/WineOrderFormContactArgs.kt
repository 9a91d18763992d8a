/*
 * Packs a resort id and a menu id into a Parcel so they can travel as screen arguments, then
 * rebuilds them through the static CREATOR.
 */
package com.elvavio.normerex.ui.melvotor.order.contact

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class WineOrderFormContactArgs(
    val resortId: String,
    val menuId: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(resortId)
        writeString(menuId)
    }

    class Creator : Parcelable.Creator<WineOrderFormContactArgs> {
        /**
         * Reads the strings in the order writeToParcel wrote them; swapping either side would
         * exchange resortId and menuId.
         */
        override fun createFromParcel(parcel: Parcel) =
            WineOrderFormContactArgs(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<WineOrderFormContactArgs>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WineOrderFormContactArgs> = Creator()
    }
}
