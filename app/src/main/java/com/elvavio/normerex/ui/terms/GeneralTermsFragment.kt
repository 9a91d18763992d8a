/*
 * Shows the general terms in an Epoxy RecyclerView; TermsContentBuilder renders the models from
 * the state of the fragment-scoped GeneTermsViewModel.
 */
package com.elvavio.normerex.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class GeneralTermsFragment : EpoxyListFragment() {

    override val viewModel: GeneTermsViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel, TermsContentBuilder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_general_terms, container, false).also {
            // Sets the base class field from the inflated layout; this must come first because the
            // next line calls setController on it.
            recyclerView = it.findViewById(R.id.list_cgu)
            recyclerView.setController(epoxyController)
        }
}
