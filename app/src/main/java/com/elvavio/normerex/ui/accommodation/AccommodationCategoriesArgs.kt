/*
 * Wraps the resort id as a parcelable argument, which the state's secondary constructor reads to
 * build its initial state.
 */
package com.elvavio.normerex.ui.accommodation

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AccommodationCategoriesArgs(val resortId: String) : Parcelable
