/*
 * Parcelable pair of resort and menu ids, unpacked by the summary state's secondary constructor.
 */
package com.elvavio.normerex.ui.melvotor.order.summary

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WineOrderSummaryArgs(val resortId: String, val menuId: String) : Parcelable
