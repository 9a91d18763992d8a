/*
 * Kotlin DSL helpers for the story screen's Epoxy controller: each inline builder creates a fresh
 * model, runs the caller's initializer with the model as receiver, and adds it to this controller;
 * the other extensions give resource-id and list setters plain names.
 */
package app.story

import app.centeredtext.models.FaceModelViewModel
import app.centeredtext.models.FacePicParagraphViewModel
import app.story.models.StoryGridCarouselModel
import app.ui.models.Margin10Model
import app.ui.models.ParagraphModel
import app.ui.models.SectionTitleModel
import app.ui.models.SeparatedFlexboxGridModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * The Epoxy model builders of the story screen: each adds its model, built by modelInitializer,
 * to the controller.
 */
inline fun EpoxyController.storyHeaderModel(modelInitializer: StoryHeaderModel.() -> Unit) {
    // Because the function is inline, no lambda object is allocated for the initializer of each
    // row.
    StoryHeaderModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.storyGridCarouselModel(modelInitializer: StoryGridCarouselModel.() -> Unit) {
    StoryGridCarouselModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.margin10Model(modelInitializer: Margin10Model.() -> Unit) {
    Margin10Model().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.sectionTitleModel(modelInitializer: SectionTitleModel.() -> Unit) {
    SectionTitleModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.separatedFlexboxGridModel(modelInitializer: SeparatedFlexboxGridModel_.() -> Unit) {
    SeparatedFlexboxGridModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Both resource setters forward an Int resource id to the model's existing overloads.
 */
fun ParagraphModel.textContentRes(textContentRes: Int) = textContent(textContentRes)

fun SectionTitleModel.titleRes(titleRes: Int) = title(titleRes)

fun SeparatedFlexboxGridModel_.models(models: List<EpoxyModel<*>>) {
    // Sets bit 0 of requiredProps before storing the list, marking that attribute as supplied;
    // assigning the field alone leaves the bit clear.
    requiredProps.set(0)
    this.models = models
}

inline fun EpoxyController.faceModelViewModel(modelInitializer: FaceModelViewModel.() -> Unit) {
    FaceModelViewModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.facePicParagraphViewModel(modelInitializer: FacePicParagraphViewModel.() -> Unit) {
    FacePicParagraphViewModel().apply { modelInitializer() }.addTo(this)
}
