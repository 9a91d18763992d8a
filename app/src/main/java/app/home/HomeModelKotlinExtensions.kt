package app.home

import com.airbnb.epoxy.EpoxyController

/**
 * Adds the home header built by modelInitializer to the controller.
 */
inline fun EpoxyController.homeHeader(modelInitializer: HomeHeaderModelBuilder.() -> Unit) {
    HomeHeaderModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a signature row built by modelInitializer to the controller.
 */
inline fun EpoxyController.signatureViewModel(modelInitializer: SignatureViewModelBuilder.() -> Unit) {
    SignatureViewModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds the golden question paragraph built by modelInitializer to the controller.
 */
inline fun EpoxyController.sellaRexParagraph(modelInitializer: SellaRexParagraphModelBuilder.() -> Unit) {
    SellaRexParagraphModel().apply { modelInitializer() }.addTo(this)
}
