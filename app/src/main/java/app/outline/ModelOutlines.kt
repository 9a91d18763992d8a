@file:JvmName("ModelOutlines")

package app.outline

import com.airbnb.epoxy.EpoxyController
import com.elvavio.normerex.ui.terms.buildLoadingState

/**
 * Adds a loading row with this id to the controller.
 */
fun addLoadingModel(id: String, controller: EpoxyController) = controller.buildLoadingState(id)

fun EpoxyController.addLoadingModel(id: String) = buildLoadingState(id)
