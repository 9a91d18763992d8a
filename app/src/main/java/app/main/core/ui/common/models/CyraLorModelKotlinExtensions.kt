package app.main.core.ui.common.models

import app.ui.models.ButtonRowModel
import app.ui.models.CenteredTitleModel
import app.ui.models.TooltipCardModel2
import com.airbnb.epoxy.EpoxyController

/**
 * The Epoxy DSL of the find-a-partner form rows: each function adds one model, set up by
 * modelInitializer, to the controller. The setters below write the models' own fields.
 */
inline fun EpoxyController.centeredTitle(modelInitializer: CenteredTitleModel.() -> Unit) {
    CenteredTitleModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.buttonRow(modelInitializer: ButtonRowModel.() -> Unit) {
    ButtonRowModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.tooltipCard(modelInitializer: TooltipCardModel2.() -> Unit) {
    TooltipCardModel2().apply { modelInitializer() }.addTo(this)
}

fun CenteredTitleModel.titleRes(titleRes: Int) {
    title(titleRes)
}

fun TooltipCardModel2.titleTextRes(titleRes: Int) {
    setTitleTextRes(titleRes)
}

fun TooltipCardModel2.textContentRes(textRes: Int) {
    setTextContentRes(textRes)
}

fun TooltipCardModel2.buttonText(buttonText: CharSequence) {
    setButtonText(buttonText)
}

fun TooltipCardModel2.hideButton(hideButton: Boolean) {
    setHideButton(hideButton)
}
