package com.elvavio.normerex.ui.seminar.welcome

import app.seminar.welcome.SeminarWelcomeViewModel
import app.seminar.welcome.SeminarWelcomeViewModelBuilder
import com.airbnb.epoxy.EpoxyController

/**
 * Adds the seminar welcome form built by modelInitializer to the controller.
 */
inline fun EpoxyController.seminarWelcome(modelInitializer: SeminarWelcomeViewModelBuilder.() -> Unit) {
    SeminarWelcomeViewModel().apply { modelInitializer() }.addTo(this)
}
