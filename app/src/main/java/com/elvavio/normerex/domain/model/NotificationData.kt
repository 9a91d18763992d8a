/*
 * Carries notification fields across Android Parcel boundaries through hand-written serialization.
 * createFromParcel must read fields in exactly the order writeToParcel writes them, or values
 * shift into the wrong properties. Each nullable Long is preceded by an Int presence flag, and the
 * Boolean is stored as an Int.
 */
package com.elvavio.normerex.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class NotificationData(
    val tripId: Long?,
    val type: String,
    val notificationId: String?,
    val contentId: String?,
    val contentType: String?,
    val specificPage: String?,
    val badge: Long?,
    val activityBeingCreated: Boolean = false
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For tripId 42 this writes Int 1 then Long 42; for null it writes only Int 0.
        tripId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(type)
        parcel.writeString(notificationId)
        parcel.writeString(contentId)
        parcel.writeString(contentType)
        parcel.writeString(specificPage)
        badge?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeInt(if(activityBeingCreated) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        /**
         * type is read with !!, so a parcel holding a null type string throws here.
         */
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(
                tripId = if(parcel.readInt() != 0) parcel.readLong() else null,
                type = parcel.readString()!!,
                notificationId = parcel.readString(),
                contentId = parcel.readString(),
                contentType = parcel.readString(),
                specificPage = parcel.readString(),
                badge = if(parcel.readInt() != 0) parcel.readLong() else null,
                activityBeingCreated = parcel.readInt() != 0
            )
        }

        /**
         * Supplies the typed array Parcelable needs when reading arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
