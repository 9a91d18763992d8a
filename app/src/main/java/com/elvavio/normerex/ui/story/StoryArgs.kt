/*
 * Packs a resort id, an optional trip id and a Tab into a Parcel, and reads the fields back in the
 * order they were written.
 */
package com.elvavio.normerex.ui.story

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StoryArgs(val resortId: String,
                val tripId: Long?,
                val tab: Tab): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resortId)
        // A 1/0 marker comes before tripId so that null survives the round trip; createFromParcel
        // reads the marker before deciding whether to read the long.
        if(tripId != null) {
            dest.writeInt(1)
            dest.writeLong(tripId)
        } else {
            dest.writeInt(0)
        }
        // The Tab is stored by its name, so Tab.valueOf throws if that name no longer exists.
        dest.writeString(tab.name)
    }

    companion object {
        @JvmField
        val CREATOR = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<StoryArgs> {
        override fun createFromParcel(parcel: Parcel): StoryArgs {
            return StoryArgs(
                parcel.readString()!!,
                if(parcel.readInt() != 0) parcel.readLong() else null,
                Tab.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<StoryArgs?> {
            return arrayOfNulls(size)
        }
    }
}
