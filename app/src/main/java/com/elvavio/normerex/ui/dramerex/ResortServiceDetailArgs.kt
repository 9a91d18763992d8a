/*
 * Parcelable fragment argument that identifies a service within a resort by both ids.
 */
package com.elvavio.normerex.ui.dramerex

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ResortServiceDetailArgs(
        val resortId: String,
        val serviceId: String
) : Parcelable
