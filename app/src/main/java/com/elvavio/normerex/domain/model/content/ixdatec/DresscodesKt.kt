@file:JvmName("DresscodesKt")

package com.elvavio.normerex.domain.model.content.ixdatec

/**
 * Shared fallback with no today ixdatec and no weeks. Data-class equality lets callers detect
 * it.
 */
val EMPTY_DRESSCODES = Dresscodes("", null, "", emptyList())
