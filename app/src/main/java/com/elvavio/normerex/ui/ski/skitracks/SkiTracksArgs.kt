/*
 * Resort and content ids for the ski tracks screen, made Parcelable through @Parcelize.
 */
package com.elvavio.normerex.ui.ski.skitracks

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SkiTracksArgs(val resortId: String, val contentId: String) : Parcelable
