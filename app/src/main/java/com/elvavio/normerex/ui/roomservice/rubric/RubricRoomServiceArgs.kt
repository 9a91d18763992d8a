/*
 * Carries a resort id, a content id and the active RoomServiceTab, ON_DEMAND or MADE_REQUESTS, as
 * Parcelable arguments.
 */
package com.elvavio.normerex.ui.roomservice.rubric

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RubricRoomServiceArgs(
    val resortId: String,
    val contentId: String,
    val activeTab: RoomServiceTab
) : Parcelable
