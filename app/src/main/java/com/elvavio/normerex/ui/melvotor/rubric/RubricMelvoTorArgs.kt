/*
 * Carries a resort id, a content id and a WineTab as Parcelable arguments built by @Parcelize.
 */
package com.elvavio.normerex.ui.melvotor.rubric

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RubricMelvoTorArgs(
    val resortId: String,
    val contentId: String,
    val tab: WineTab
) : Parcelable
