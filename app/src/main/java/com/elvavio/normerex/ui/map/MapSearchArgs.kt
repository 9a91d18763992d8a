/*
 * Parcelable argument carrying the resort id that the map search screen is opened for.
 */
package com.elvavio.normerex.ui.map

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MapSearchArgs(val resortId: String) : Parcelable
