/*
 * Carries the resort and menu ids that open the wine order catalogue screen, as a Parcelable.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WineOrderArgs(val resortId: String, val menuId: String) : Parcelable
