/*
 * Parcelable fragment arguments that carry the trip id the expenses screen's initial state is
 * built from.
 */
package com.elvavio.normerex.ui.myexpenses

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MyExpensesArgs(
    val tripId: Long
) : Parcelable
