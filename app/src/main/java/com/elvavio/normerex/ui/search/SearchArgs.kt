/*
 * Carries a resort id and a bottom bar mode between screens as a hand-written Parcelable.
 * writeToParcel writes the id and then the mode's enum name, and createFromParcel reads them back
 * in that same order.
 */
package com.elvavio.normerex.ui.search

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.elvavio.normerex.domain.navigation.BottomBarMode

@SuppressLint("ParcelCreator")
data class SearchArgs(
    val resortId: String,
    val mode: BottomBarMode
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.resortId)
        // The mode is stored by its constant name, and valueOf throws on read if that name matches
        // no BottomBarMode constant.
        parcel.writeString(this.mode.name)
    }

    companion object CREATOR : Parcelable.Creator<SearchArgs> {
        override fun createFromParcel(parcel: Parcel) = SearchArgs(
            parcel.readString()!!,
            BottomBarMode.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SearchArgs?> = arrayOfNulls(size)

    }

}
