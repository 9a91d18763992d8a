package app.ui.models

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a markdown paragraph built by modelInitializer to the controller.
 */
inline fun EpoxyController.markdownParagraph(modelInitializer: MarkdownParagraphModelBuilder.() -> Unit) {
    MarkdownParagraphModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a paragraph title built by modelInitializer to the controller.
 */
inline fun EpoxyController.paragraphTitle(modelInitializer: TitleModelBuilder.() -> Unit) {
    ParagraphTitleModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a paragraph title with its icon built by modelInitializer to the controller.
 */
inline fun EpoxyController.paragraphTitleWithIcon(modelInitializer: ParagraphTitleWithIconModelBuilder.() -> Unit) {
    ParagraphTitleWithIconModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a 16dp spacer built by modelInitializer to the controller.
 */
inline fun EpoxyController.margin16(modelInitializer: StringIdBuilder.() -> Unit) {
    Margin16Model().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a grid carousel built by modelInitializer to the controller.
 */
inline fun EpoxyController.gridCarousel(modelInitializer: ModelMarker5.() -> Unit) {
    GridCarouselModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a start-aligned button row built by modelInitializer to the controller.
 */
inline fun EpoxyController.buttonStartAlignedRow(modelInitializer: ButtonStartAlignedRowModelBuilder.() -> Unit) {
    ButtonStartAlignedRowModel().apply { modelInitializer() }.addTo(this)
}
