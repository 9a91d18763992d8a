/*
 * Holds the display fields of one ixdatec, which Dresscodes exposes as todayIxdatec.
 */
package com.elvavio.normerex.domain.model.content.ixdatec

import com.elvavio.normerex.domain.model.Image

data class CurrentIxdatec(
    val id: String,
    val title: String,
    val subtitle: String,
    val image: Image?,
    val trackingField: String
)
