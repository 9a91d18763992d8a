package com.elvavio.normerex.ui.ski.skitracks

import android.annotation.SuppressLint
import android.os.Parcelable
import com.elvavio.normerex.domain.model.content.ski.SkiSector
import com.elvavio.normerex.domain.model.content.ski.SkiTrack
import kotlinx.android.parcel.Parcelize

/**
 * Navigation arguments of the track detail: the track tapped in the list and its sector.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SkiTrackInfoArgs(
    val resortId: String,
    val sectorType: SkiSector,
    val sector: SkiTrack
) : Parcelable
