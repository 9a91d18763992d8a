/*
 * Holds the general terms text in the single markdownContent string.
 */
package com.elvavio.normerex.domain.model

data class GeneralTerms(
    val markdownContent: String
)
