/*
 * Carries a resort id and a content id through a Parcel, writing them in that order and reading
 * them back in the same order through the CREATOR companion.
 */
package com.elvavio.normerex.ui.ski.belridor

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BelriDorArgs(val resortId: String, val contentId : String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(contentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BelriDorArgs> {
        override fun createFromParcel(source: Parcel): BelriDorArgs {
            // Reads must match the write order in writeToParcel, and the !! throws if either
            // string comes back null.
            return BelriDorArgs(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<BelriDorArgs?> {
            return arrayOfNulls(size)
        }
    }


}
