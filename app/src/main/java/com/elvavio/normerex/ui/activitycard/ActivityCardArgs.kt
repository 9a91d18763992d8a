/*
 * Carries the resort and content ids to the activity card screen as a Parcelable. Its creator
 * reads the strings back in the same order writeToParcel writes them.
 */
package com.elvavio.normerex.ui.activitycard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ActivityCardArgs (
        val resortId: String,
        val contentId: String
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(contentId)
    }

    class ParcelCreator : Parcelable.Creator<ActivityCardArgs> {
            override fun createFromParcel(`in`: Parcel): ActivityCardArgs {
                // The fields must be read in the order they were written, resort then content. A
                // null string throws here.
                return ActivityCardArgs(
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

        override fun newArray(size: Int): Array<ActivityCardArgs?> {
                return arrayOfNulls(size)
            }
        }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
