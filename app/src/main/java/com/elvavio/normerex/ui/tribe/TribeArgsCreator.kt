/*
 * Rebuilds TribeArgs by reading back the single long that TribeArgs.writeToParcel writes.
 */
package com.elvavio.normerex.ui.tribe

import android.os.Parcel
import android.os.Parcelable

class TribeArgsCreator : Parcelable.Creator<TribeArgs> {

    override fun createFromParcel(parcel: Parcel) = TribeArgs(parcel.readLong())

    override fun newArray(size: Int): Array<TribeArgs?> = arrayOfNulls(size)
}
