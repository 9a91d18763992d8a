/*
 * Packs optional seminar and trip ids, a required resort id and a schedule tab into one Parcelable
 * value. writeToParcel and CREATOR's createFromParcel must handle the fields in the same order:
 * for each nullable id a presence flag and then the long, then the resort id, then the tab's enum
 * name. equals and hashCode both use all four fields.
 */
package com.elvavio.normerex.ui.activities

import android.os.Parcel
import android.os.Parcelable

data class ActivitiesArgs(
    val seminarId: Long? = null,
    val tripId: Long? = null,
    val resortId: String,
    val tab: ActivityScheduleTab = ActivityScheduleTab.PROGRAM
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag comes before each id so the reader knows whether a long follows. For
        // example, a null seminarId and a tripId of 5 write 0, 1, 5.
        parcel.writeInt(if (seminarId != null) 1 else 0)
        if (seminarId != null) {
            parcel.writeLong(seminarId)
        }
        parcel.writeInt(if (tripId != null) 1 else 0)
        if (tripId != null) {
            parcel.writeLong(tripId)
        }
        parcel.writeString(resortId)
        // The tab is stored by its constant name, so renaming a constant makes valueOf throw on
        // parcels written before the rename.
        parcel.writeString(tab.name)
    }

    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ActivitiesArgs
        if (seminarId != other.seminarId) {
            return false
        }
        if (tripId != other.tripId) {
            return false
        }
        if (resortId != other.resortId) {
            return false
        }
        return tab == other.tab
    }

    override fun hashCode(): Int {
        var result = seminarId?.hashCode() ?: 0
        result = 31 * result + (tripId?.hashCode() ?: 0)
        result = 31 * result + resortId.hashCode()
        result = 31 * result + tab.hashCode()
        return result
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ActivitiesArgs> {
            override fun createFromParcel(parcel: Parcel): ActivitiesArgs {
                // Reads happen in writeToParcel's order, and the !! operators throw if a string
                // comes back null.
                return ActivitiesArgs(
                    seminarId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    tripId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    resortId = parcel.readString()!!,
                    tab = ActivityScheduleTab.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ActivitiesArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
