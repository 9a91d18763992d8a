package com.app.core.ui

import app.client.core.ui.toGenderId
import com.elvavio.normerex.ui.booking.MasseurGender

/**
 * The masseur gender as a spa up-sell booking request sends it: the booking's gender id, or an
 * empty id when the guest has no preference.
 */
fun MasseurGender?.toRequestGender(): String = toGenderId().orEmpty()
