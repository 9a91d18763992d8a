/*
 * Masseur preference; DONTCARE uses the spa's overall timeslots instead of one gender's.
 */
package com.elvavio.normerex.ui.booking

enum class MasseurGender {
    MAN,
    WOMAN,
    DONTCARE
}
