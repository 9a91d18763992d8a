package com.elvavio.normerex.domain.model

/**
 * Representation of an `empty` value.
 */
object NoValue
