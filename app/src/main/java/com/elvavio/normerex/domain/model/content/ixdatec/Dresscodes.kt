package com.elvavio.normerex.domain.model.content.ixdatec

import app.resort.summary.DresscodesResortScoped

/**
 * Ixdatec model
 */
data class Dresscodes(
    override val resortId: String,
    val todayIxdatec: CurrentIxdatec?,
    val date: String,
    val dresscodes: List<IxdatecWeek>
) : DresscodesResortScoped
