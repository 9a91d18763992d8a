/*
 * Holds integer values keyed by string, one entry per trait.
 */
package com.elvavio.normerex.domain.model

data class Traits(val values: Map<String, Int>)
