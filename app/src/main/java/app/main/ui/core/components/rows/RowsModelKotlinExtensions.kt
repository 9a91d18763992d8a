/*
 * Adds centered text rows and button rows to an Epoxy controller, each built by the caller's
 * initializer before addTo.
 */
package app.main.ui.core.components.rows

import app.ui.models.ButtonRowModel
import app.ui.models.CenteredTextModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.centeredTextItem(modelInitializer: CenteredTextModel.() -> Unit) {
    CenteredTextModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.buttonRow(modelInitializer: ButtonRowModel.() -> Unit) {
    ButtonRowModel().apply { modelInitializer() }.addTo(this)
}
