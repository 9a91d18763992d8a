/*
 * Wraps a single colour description string in an immutable value.
 */
package com.elvavio.normerex.domain.model.content

data class ColorValue(
    val colorDesc: String
)
