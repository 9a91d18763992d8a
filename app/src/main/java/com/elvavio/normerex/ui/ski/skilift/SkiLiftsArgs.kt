/*
 * Parcelable pair of resort id and content id from which SkiLiftsState builds its starting state.
 */
package com.elvavio.normerex.ui.ski.skilift

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SkiLiftsArgs(
    val resortId: String,
    val contentId: String
) : Parcelable
