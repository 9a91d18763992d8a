/*
 * Carries a resort id and a bottom bar mode as one Parcelable, so both can travel in a Bundle.
 */
package com.elvavio.normerex.ui.sylenor

import android.annotation.SuppressLint
import android.os.Parcelable
import com.elvavio.normerex.domain.navigation.BottomBarMode
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so lint's missing-CREATOR warning is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SyleNorArgs(
    val resortId: String,
    val mode: BottomBarMode
) : Parcelable
