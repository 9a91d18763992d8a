/*
 * Parcelable arguments naming the resort and content id that a room service menu screen opens
 * with.
 */
package com.elvavio.normerex.ui.roomservice.menu

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RoomServiceMenuArgs(val resortId: String, val contentId: String) : Parcelable
