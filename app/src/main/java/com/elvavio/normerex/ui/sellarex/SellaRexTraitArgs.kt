/*
 * Carries a resort id, content id and page number between screens as a Parcelable, with value
 * equality over all three fields. writeToParcel and the nested creator must agree on field order.
 */
package com.elvavio.normerex.ui.sellarex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class SellaRexTraitArgs (
    val resortId: String,
    val contentId: String,
    val pageNumber: Int
) : Parcelable {

    /**
     * Writes fields in the same order createFromParcel reads them, so reordering either side would
     * swap the two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resortId)
        parcel.writeString(contentId)
        parcel.writeInt(pageNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellaRexTraitArgs) return false
        return resortId == other.resortId &&
            contentId == other.contentId &&
            pageNumber == other.pageNumber
    }

    override fun hashCode(): Int {
        var result = resortId.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + pageNumber
        return result
    }

    override fun toString(): String {
        return "SellaRexTraitArgs(resortId=$resortId, contentId=$contentId, pageNumber=$pageNumber)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellaRexTraitArgs> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SellaRexTraitArgs> {
        override fun createFromParcel(parcel: Parcel): SellaRexTraitArgs {
            return SellaRexTraitArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SellaRexTraitArgs?> {
            return arrayOfNulls(size)
        }
    }

}
