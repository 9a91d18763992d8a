/*
 * Renders the BriviDor screen as an Epoxy list driven by BriviDorViewModel state. While the fetch
 * is Loading it adds a loading row; once data exists it adds a header, an optional markdown
 * description and the paragraph list. onCreateView inflates the list layout and attaches the
 * controller, which rebuilds the models whenever the state changes. onResume reports a screen name
 * built from the resort id.
 */
package com.elvavio.normerex.ui.brividor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController

import app.ui.base.EpoxyListFragment
import app.cards.click.bindParagraphList
import app.brividor.briviDorHeader
import app.ui.models.loadingRow as loadingView
import app.ui.models.markdownParagraph as markdownParagraphItem

internal class BriviDorFragment : EpoxyListFragment() {

    override val viewModel: BriviDorViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.ixdatec is Loading) {
            loadingView {
                id("Loading Detail")
            }
        }
        // Null until a ixdatec is available, so the header and paragraphs are built only once
        // data exists.
        state.ixdatec()?.let { ixdatec ->
            briviDorHeader {
                id("Header")
                title(ixdatec.title)
                setDay(state.dayName)
                setBackgroundImage(ixdatec.image)
            }
            // An empty description adds no markdown row, so the header is followed directly by the
            // paragraphs.
            if (ixdatec.description.isNotEmpty()) {
                markdownParagraphItem {
                    id("description")
                    textContent(ixdatec.description)
                }
            }
            bindParagraphList(ixdatec.paragraphs,
                              state.resortId,
                              viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display; resort id 42 gives the name
        // Resort_Informations_42_ixdatec_details.
        withState(viewModel) { state ->
            viewModel.setScreenName("Resort_Informations_${state.resortId}_ixdatec_details")
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_content_list,
                                    container,
                                    false)
        recyclerView = root.findViewById(R.id.list_content)
        // The controller has to be attached here, or the models built from state are never shown
        // and the list stays empty.
        recyclerView.setController(epoxyController)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
