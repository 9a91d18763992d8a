/*
 * Parcelable args naming the resort, trip and category, read by the selection state's second
 * constructor.
 */
package com.elvavio.normerex.ui.liverequest.intervention

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LiveRequestInterventionSelectArgs(
    val resortId: String,
    val tripId: Long,
    val categoryId: String
) : Parcelable
