/*
 * Moves the form's resort id and menu id through a Parcel. The form state's secondary constructor
 * takes them. The field order in writeToParcel must match the reads in FormArgsCreator.
 */
package com.elvavio.normerex.ui.roomservice.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RoomServiceOrderFormArgs(val resortId: String, val menuId: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = FormArgsCreator()
    }

    class FormArgsCreator : Parcelable.Creator<RoomServiceOrderFormArgs> {
        /**
         * Reads resortId first and menuId second, as written below. If either string is missing,
         * the !! throws.
         */
        override fun createFromParcel(parcel: Parcel) = RoomServiceOrderFormArgs(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<RoomServiceOrderFormArgs>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resortId)
        dest.writeString(menuId)
    }
}
