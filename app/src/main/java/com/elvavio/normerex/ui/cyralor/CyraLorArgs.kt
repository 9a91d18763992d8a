/*
 * Parcelable arguments that carry a resort id and a content id, plus an optional trip id that
 * defaults to null.
 */
package com.elvavio.normerex.ui.cyralor

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CyraLorArgs(
        val resortId: String,
        val contentId: String,
        val tripId: Long? = null
) : Parcelable
