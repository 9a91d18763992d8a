/*
 * Carries a seminar id and an activity id into the seminar activity screen through a hand-written
 * Parcelable, where writeToParcel and createFromParcel must read and write the fields in the same
 * order.
 */
package com.elvavio.normerex.ui.seminar.activity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The arguments needed for the seminar activity view.
 *
 * @param seminarId The id of the selected seminar
 */
@SuppressLint("ParcelCreator")
data class SeminarActivityArgs(
    val seminarId: Long,
    val activityId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeminarActivityArgs> = SeminarActivityArgsCreator()
    }

    private class SeminarActivityArgsCreator : Parcelable.Creator<SeminarActivityArgs> {
        override fun newArray(size: Int): Array<SeminarActivityArgs?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the long first and then the string, matching the write order; the !! throws if the
         * string slot holds null.
         */
        override fun createFromParcel(source: Parcel) =
            SeminarActivityArgs(source.readLong(), source.readString()!!)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(seminarId)
        dest.writeString(activityId)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0
}
