/*
 * Carries the resort and menu identifiers to the room-service order summary screen as a
 * Parcelable, writing both strings in a fixed order (resortId then menuId) that the CREATOR reads
 * back in the same order.
 */
package com.elvavio.normerex.ui.roomservice.order.summary

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RoomServiceOrderSummaryArgs(
    val resortId: String,
    val menuId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.resortId)
        dest.writeString(this.menuId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RoomServiceOrderSummaryArgs> = object :
            Parcelable.Creator<RoomServiceOrderSummaryArgs> {
            // Reads must match the write order, and the not-null assertions make a missing string
            // in the parcel throw rather than build args.
            override fun createFromParcel(source: Parcel): RoomServiceOrderSummaryArgs =
                RoomServiceOrderSummaryArgs(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<RoomServiceOrderSummaryArgs>(size)
        }
    }
}
