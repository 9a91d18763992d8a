/*
 * Fragment arguments that carry the resort and trip into the selection state.
 */
package com.elvavio.normerex.ui.liverequest.select

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveRequestSelectArgs(
    val resortId: String,
    val tripId: Long
) : Parcelable
