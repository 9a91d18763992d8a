package app.client.core.ui

import com.elvavio.normerex.domain.model.booking.Gender
import com.elvavio.normerex.ui.booking.MasseurGender

/** The therapist gender as the booking API takes it; no choice, or no preference, gives null. */
fun MasseurGender?.toGenderId(): String? = when (this) {
    MasseurGender.MAN -> Gender.MAN.value?.toString()
    MasseurGender.WOMAN -> Gender.WOMAN.value?.toString()
    MasseurGender.DONTCARE, null -> null
}
