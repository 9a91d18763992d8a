/*
 * Maps genders to integer codes; BOTH has null, which invoke also returns.
 */
package com.elvavio.normerex.domain.model.booking

enum class Gender(val value: Int?) {
    MAN(1),
    WOMAN(2),
    BOTH(null),
    ;

    operator fun invoke(): Int? = value
}
