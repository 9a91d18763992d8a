/*
 * Carries a resort id and a bottom bar mode between screens as a Parcelable, writing both as
 * strings and reading them back in the same order.
 */
package com.elvavio.normerex.ui.more

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.elvavio.normerex.domain.navigation.BottomBarMode

@SuppressLint("ParcelCreator")
data class MoreArgs(val resortId: String, val mode: BottomBarMode) : Parcelable {

	companion object CREATOR : Parcelable.Creator<MoreArgs> {

		/**
		 * Reads in write order; a null string or a mode name not in BottomBarMode throws here.
		 */
		override fun createFromParcel(parcel: Parcel): MoreArgs = MoreArgs(
			resortId = parcel.readString()!!,
			mode = BottomBarMode.valueOf(parcel.readString()!!)
		)

		override fun newArray(size: Int): Array<MoreArgs?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(resortId)
		parcel.writeString(mode.name)
	}
}
