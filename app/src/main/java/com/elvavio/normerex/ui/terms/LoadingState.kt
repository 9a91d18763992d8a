package com.elvavio.normerex.ui.terms

import app.ui.models.LoadingRowModel
import com.airbnb.epoxy.EpoxyController

/**
 * Adds one loading row under the given id.
 */
fun EpoxyController.buildLoadingState(id: String) {
    add(LoadingRowModel().apply { id(id) })
}
