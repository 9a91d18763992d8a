/*
 * Parcelable arguments that FaceModelCreationState's secondary constructor copies into its
 * resortId and subId.
 */
package com.elvavio.normerex.ui.story.facepic

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class FaceModelCreationArgs(
    val resortId: String,
    val subId: Long
) : Parcelable
