/*
 * Parcelable arguments naming the seminar and which content kind, about or companies, to show.
 */
package com.elvavio.normerex.ui.seminar.content

import android.os.Parcelable
import com.elvavio.normerex.domain.model.seminar.SeminarContentKind
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeminarContentArgs(
        val seminarId: Long,
        val content: SeminarContentKind
): Parcelable
