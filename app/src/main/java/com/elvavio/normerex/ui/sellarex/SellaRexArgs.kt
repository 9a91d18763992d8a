/*
 * Carries a resort id and a trip id as Parcelable arguments built by @Parcelize.
 */
package com.elvavio.normerex.ui.sellarex

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SellaRexArgs(
    val resortId: String,
    val tripId: Long
) : Parcelable
