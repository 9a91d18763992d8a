/*
 * Wraps a possibly null value; carry() boxes any nullable receiver.
 */
package com.elvavio.normerex.domain.model

data class Optional<T>(val value: T?)

fun <T> T?.carry(): Optional<T> {
    return Optional(this)
}
