/*
 * Kotlin DSL helpers for Epoxy controllers: each inline builder creates a fresh model, runs the
 * caller's lambda with that model as receiver, then adds the model to the controller. Because the
 * model is added right after the lambda returns, its id and properties must be set inside the
 * lambda.
 */
package app.core.common.ui.components.models

import app.ui.models.ButtonRowModel
import app.ui.models.CenteredImageSvgModel_
import app.ui.models.CenteredTextModel
import app.ui.models.CenteredTitleModel
import app.ui.models.LoadingRowModel
import com.airbnb.epoxy.EpoxyController

/**
 * Adds a loading row built by modelInitializer to the controller.
 */
inline fun EpoxyController.loading(modelInitializer: LoadingRowModel.() -> Unit) {
    // addTo runs only after the initializer, so the model is added fully configured.
    LoadingRowModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.centeredImageSvg(modelInitializer: CenteredImageSvgModel_.() -> Unit) {
    CenteredImageSvgModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.centeredTitle(modelInitializer: CenteredTitleModel.() -> Unit) {
    CenteredTitleModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.centeredText(modelInitializer: CenteredTextModel.() -> Unit) {
    CenteredTextModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.buttonRowModel(modelInitializer: ButtonRowModel.() -> Unit) {
    ButtonRowModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Sets the Epoxy model id from a CharSequence and returns whatever id returns.
 */
fun CenteredTitleModel.idString(id: CharSequence) = id(id)

/**
 * Sets the text itself rather than a string resource.
 */
fun CenteredTextModel.title(title: CharSequence) = apply { this.title.setValue(title) }
