package app.liverequest

import app.ui.models.LoadingRowModel
import app.ui.models.SectionTitleModel
import com.airbnb.epoxy.EpoxyController

/**
 * Adds a tooltip card built by modelInitializer to the controller.
 */
inline fun EpoxyController.tooltipCard(modelInitializer: TooltipCardModel.() -> Unit) {
    TooltipCardModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a user request row built by modelInitializer to the controller.
 */
inline fun EpoxyController.userRequestItem(modelInitializer: UserRequestItemModel.() -> Unit) {
    UserRequestItemModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a section title built by modelInitializer to the controller.
 */
inline fun EpoxyController.sectionTitle(modelInitializer: SectionTitleModel.() -> Unit) {
    SectionTitleModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a loading row built by modelInitializer to the controller.
 */
inline fun EpoxyController.loadingView(modelInitializer: LoadingRowModel.() -> Unit) {
    LoadingRowModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a text paragraph built by modelInitializer to the controller.
 */
inline fun EpoxyController.paragraph(modelInitializer: app.ui.models.ParagraphModel.() -> Unit) {
    app.ui.models.ParagraphModel().apply { modelInitializer() }.addTo(this)
}
