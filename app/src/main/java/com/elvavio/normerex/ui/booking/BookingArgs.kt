/*
 * Navigation arguments for the booking screen, passed through a Parcel by hand: resortId and
 * contentId are required strings, and tripId is an optional Long.
 */
package com.elvavio.normerex.ui.booking

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BookingArgs(
    val resortId: String,
    val contentId: String,
    val tripId: Long? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(contentId)
        // The nullable Long is written as an int presence flag (1 or 0), followed by the value
        // only when it is present.
        if (tripId != null) {
            parcel.writeInt(1)
            parcel.writeLong(tripId)
        } else {
            parcel.writeInt(0)
        }
    }

    class ArgsCreator : Parcelable.Creator<BookingArgs> {
        /**
         * Fields must be read in the same order they are written: two strings, then the flag, then
         * the Long only if the flag is non-zero. A null string fails the !! assertion.
         */
        override fun createFromParcel(source: Parcel): BookingArgs {
            return BookingArgs(
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() != 0) source.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<BookingArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingArgs> = ArgsCreator()
    }
}
