/*
 * Carries the resort, trip and category identifiers into the live request summary screen as
 * parcelable arguments.
 */
package com.elvavio.normerex.ui.liverequest.summary

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LiveRequestSummaryArgs(val resortId: String, val tripId: Long, val categoryId: String):Parcelable
