/*
 * Carries a resort id and a number as Parcelable arguments, with @Parcelize supplying the CREATOR.
 */
package com.elvavio.normerex.ui.melvotor.order.summary.dialog

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WineOrderConfirmationArgs(
    val resortId: String,
    val number: Int
) : Parcelable
