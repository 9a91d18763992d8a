/*
 * Parcelable holder for a resort id and a menu id, so they can travel inside a Bundle.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WineProductDetailsArgs(
    val resortId: String,
    val menuId: String
) : Parcelable
