/*
 * Holds one resort service entry with an optional icon, a content slug, a description and a
 * TaxoRef.
 */
package com.elvavio.normerex.domain.model.paragraph

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.content.TaxoRef

data class ResortServiceItem(
    val id: String,
    val title: String,
    val icon: Image?,
    val contentSlug: String,
    val description: String,
    val taxoRef: TaxoRef,
)
