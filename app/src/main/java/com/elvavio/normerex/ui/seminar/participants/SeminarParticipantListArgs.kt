/*
 * Parcelable navigation arguments giving the seminar to show and whether the list should jump to
 * participants.
 */
package com.elvavio.normerex.ui.seminar.participants

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SeminarParticipantListArgs(
    val seminarId: Long,
    val scrollToParticipants: Boolean,
) : Parcelable
