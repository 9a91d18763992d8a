package com.app.core.ui

import com.elvavio.normerex.domain.model.booking.Gender
import com.elvavio.normerex.ui.booking.MasseurGender

/**
 * The masseur gender as a spa booking request sends it: the Gender code, or an empty id when the
 * guest has no preference.
 */
fun MasseurGender?.toRequestGender(): String = when (this) {
    MasseurGender.MAN -> Gender.MAN().toString()
    MasseurGender.WOMAN -> Gender.WOMAN().toString()
    else -> ""
}
