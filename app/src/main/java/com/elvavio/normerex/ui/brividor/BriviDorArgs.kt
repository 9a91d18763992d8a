/*
 * Carries the resort id and ixdatec id into the BriviDor screen as a Parcelable, writing both
 * strings in a fixed order.
 */
package com.elvavio.normerex.ui.brividor

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BriviDorArgs(val resortId: String, val ixdatecId: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(ixdatecId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BriviDorArgs> {

        override fun createFromParcel(parcel: Parcel): BriviDorArgs {
            // Reads must match the write order in writeToParcel; a null string from the parcel
            // throws at the non-null assertion.
            return BriviDorArgs(parcel.readString()!!,
                                       parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BriviDorArgs?> {
            return arrayOfNulls(size)
        }

    }
}
