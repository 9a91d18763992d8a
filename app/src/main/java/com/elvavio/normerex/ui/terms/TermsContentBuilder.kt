/*
 * Turns GeneralTermsState into Epoxy models: a loading row while the request runs, then one
 * markdown item once the terms exist.
 */
package com.elvavio.normerex.ui.terms

import app.go.terms.GeneralTermsItemModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading

object TermsContentBuilder : Function2<EpoxyController, GeneralTermsState, Unit> {
    override fun invoke(epoxyController: EpoxyController, state: GeneralTermsState) {
        if (state.generalTerms is Loading) {
            epoxyController.buildLoadingState("Loading General Terms")
        }

        // Nothing is added when the Async holds no value, such as Uninitialized.
        state.generalTerms()?.let { terms ->
            epoxyController.add(GeneralTermsItemModel().apply {
                withId("General Terms")
                textContent(terms.markdownContent)
            })
        }
    }
}
