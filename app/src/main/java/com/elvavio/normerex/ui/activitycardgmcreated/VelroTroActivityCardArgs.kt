/*
 * Carries three string identifiers as a Parcelable value, with Parcelize generating the parceling
 * code so it fits in a Bundle.
 */
package com.elvavio.normerex.ui.activitycardgmcreated

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class VelroTroActivityCardArgs(
    val resortId: String,
    val activityId: String,
    val createdActivityId: String
) : Parcelable
