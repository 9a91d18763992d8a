/*
 * Parcelable arguments that carry only the seminar id for the detail view.
 */
package com.elvavio.normerex.ui.seminar.detail

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeminarDetailArgs(
    val seminarId: Long
) : Parcelable
