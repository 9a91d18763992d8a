/*
 * Exposes EMPTY_GO: a Go with empty strings and lists, null optionals, and status true.
 */
@file:JvmName("GoKt")

package com.elvavio.normerex.domain.model

val EMPTY_GO = Go("", "","", "", "", null, null, null, null, "", emptyList(), "", "", "", "", "", emptyList(), null, true)
