package com.elvavio.normerex.ui.core

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

/**
 * An [AsyncEpoxyController] whose models are built by the given [buildModelsCallback].
 */
open class MvRxEpoxyController constructor(
    val buildModelsCallback: EpoxyController.() -> Unit = {}
) : AsyncEpoxyController() {

    // The callback runs with this controller as receiver. The default callback builds no models.
    override fun buildModels(): Unit = buildModelsCallback()
}
