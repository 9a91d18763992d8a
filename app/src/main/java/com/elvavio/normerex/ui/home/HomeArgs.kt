/*
 * Carries a resort id, trip id and scroll flag across screens as a Parcelable, written and read
 * field by field in one fixed order.
 */
package com.elvavio.normerex.ui.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class HomeArgs(
        val resortId: String,
        val tripId: Long,
        val scrollToContent: Boolean
) : Parcelable {

    /**
     * The companion object is named CREATOR so that it serves as the Parcelable creator for this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<HomeArgs> {
        /**
         * Reads fields in the order writeToParcel writes them; readString()!! throws when the
         * string comes back null.
         */
        override fun createFromParcel(source: Parcel): HomeArgs =
                HomeArgs(
                        resortId = source.readString()!!,
                        tripId = source.readLong(),
                        scrollToContent = source.readInt() != 0
                )

        override fun newArray(size: Int): Array<HomeArgs?> =
                arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeLong(tripId)
        // The flag is written as an int, 1 or 0; on reading, any non-zero int counts as true.
        parcel.writeInt(if (scrollToContent) 1 else 0)
    }
}
