/*
 * Value holder for tid, langcode and type strings, with data-class equality.
 */
package com.elvavio.normerex.domain.model.content

data class TaxoRef(
    val tid: String,
    val langcode: String,
    val type: String
)
