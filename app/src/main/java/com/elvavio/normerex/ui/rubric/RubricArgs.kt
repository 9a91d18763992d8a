/*
 * Carries a resort id and a content id as a Parcelable, so both can travel in a Bundle or Intent
 * and be rebuilt by CREATOR.
 */
package com.elvavio.normerex.ui.rubric

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RubricArgs(val resortId: String, val contentId: String) : Parcelable {

    /**
     * Returns 0 because neither field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resortId)
        dest.writeString(contentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RubricArgs> = object : Parcelable.Creator<RubricArgs> {
            // Fields are read in the same order writeToParcel writes them. Reordering either side
            // silently swaps resortId and contentId.
            override fun createFromParcel(parcel: Parcel) = RubricArgs(
                resortId = parcel.readString()!!,
                contentId = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<RubricArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
