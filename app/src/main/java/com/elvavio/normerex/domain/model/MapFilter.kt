/*
 * Sealed root type for map filter variants, with no members of its own.
 */
package com.elvavio.normerex.domain.model

sealed class MapFilter
