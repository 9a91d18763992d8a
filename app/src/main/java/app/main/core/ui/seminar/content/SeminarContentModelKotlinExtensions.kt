package app.main.core.ui.seminar.content

import app.seminar.content.SeminarDateModel
import app.seminar.content.SeminarDescriptionModel
import com.airbnb.epoxy.EpoxyController

/**
 * Adds a seminar date row built by modelInitializer to the controller.
 */
inline fun EpoxyController.seminarDate(modelInitializer: SeminarDateModel.() -> Unit) {
    SeminarDateModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a seminar description row built by modelInitializer to the controller.
 */
inline fun EpoxyController.seminarDescription(modelInitializer: SeminarDescriptionModel.() -> Unit) {
    SeminarDescriptionModel().apply { modelInitializer() }.addTo(this)
}
