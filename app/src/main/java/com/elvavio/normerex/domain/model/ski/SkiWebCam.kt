/*
 * A webcam's name and URL as a Parcelable value, with @Parcelize generating the parceling code.
 */
package com.elvavio.normerex.domain.model.ski

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SkiWebCam(
    val name: String,
    val url: String
) : Parcelable
