package com.elvavio.normerex.ui.terms

import app.core.mobile.ui.terms.GeneralTermsItemModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading

object TermsContentBuilder : Function2<EpoxyController, GeneralTermsState, Unit> {
    override fun invoke(epoxyController: EpoxyController, state: GeneralTermsState) {
        if (state.generalTerms is Loading) {
            epoxyController.buildLoadingState("Loading General Terms")
        }

        // invoke() yields null while there is no data, so Uninitialized or a failure without data
        // adds no row.
        state.generalTerms()?.let { terms ->
            epoxyController.add(GeneralTermsItemModel_().apply {
                // Only one model is added, so a fixed id cannot collide.
                idText("General Terms")
                textContent(terms.markdownContent)
            })
        }
    }
}
