/*
 * Carries a resort id and a notification id through a Parcel so that a fragment can receive them
 * as arguments. Equality, hashing and toString all cover the same two fields.
 */
package com.elvavio.normerex.ui.editorial

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class EphemeralArgs(
    val resortId: String,
    val notificationId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EphemeralArgs) return false

        if (resortId != other.resortId) return false
        if (notificationId != other.notificationId) return false

        return true
    }

    /**
     * Computes 31 * resortId hash + notificationId hash, which uses the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = resortId.hashCode()
        result = 31 * result + notificationId.hashCode()
        return result
    }

    /**
     * Writes resortId first and notificationId second. createFromParcel must read them in this
     * same order, because Parcel strings are positional and have no keys.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(resortId)
            writeString(notificationId)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<EphemeralArgs?> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<EphemeralArgs?> {
        /**
         * Both reads use a non-null assertion, so a parcel that holds a null string at either
         * position throws here instead of giving args with a null id.
         */
        override fun createFromParcel(parcel: Parcel): EphemeralArgs {
            return with(parcel) {
                EphemeralArgs(
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<EphemeralArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "EphemeralArgs(resortId=$resortId, notificationId=$notificationId)"
    }


}
