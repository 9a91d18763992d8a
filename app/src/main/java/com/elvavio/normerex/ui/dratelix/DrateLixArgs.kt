/*
 * Carries one resort identifier between screens as a Parcelable, written and read back as a single
 * string.
 */
package com.elvavio.normerex.ui.dratelix

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DrateLixArgs(val resortId: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrateLixArgs> = object : Parcelable.Creator<DrateLixArgs> {
            override fun newArray(size: Int) = arrayOfNulls<DrateLixArgs>(size)
            // The !! asserts the string read back is non-null, which matches the non-null resortId
            // that writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = DrateLixArgs(parcel.readString()!!)
        }
    }
}
