/*
 * Carries the resort id and content id that an editorial screen needs as Parcelable fragment
 * arguments, written and read by hand in a fixed order.
 */
package com.elvavio.normerex.ui.editorial

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class EditorialArgs(val resortId: String, val contentId: String): Parcelable {
    override fun describeContents() = 0
    /**
     * createFromParcel reads resortId first and then contentId, so this write order must stay the
     * same.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(contentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditorialArgs> = EditorialArgsCreator()
    }

    class  EditorialArgsCreator: Parcelable.Creator<EditorialArgs> {
        override fun newArray(size: Int): Array<EditorialArgs?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): EditorialArgs {
            val resortId = parcel.readString()
            val contentId = parcel.readString()
            return EditorialArgs(resortId!!, contentId!!)
        }
    }
}
