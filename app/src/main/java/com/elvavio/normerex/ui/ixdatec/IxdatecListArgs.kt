/*
 * Carries a resort id as Parcelable arguments, writing it and reading it back as a single string.
 */
package com.elvavio.normerex.ui.ixdatec

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class IxdatecListArgs(val resortId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(resortId)
    }

    class ArgsCreator : Parcelable.Creator<IxdatecListArgs> {
        override fun createFromParcel(`in`: Parcel): IxdatecListArgs {
            // The !! throws a NullPointerException if the parcel holds a null string.
            return IxdatecListArgs(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<IxdatecListArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IxdatecListArgs> = ArgsCreator()
    }
}
