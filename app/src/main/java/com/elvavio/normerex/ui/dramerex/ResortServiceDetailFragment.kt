/*
 * Renders one resort service as an Epoxy list: a loading row while the fetch is Loading, then its
 * icon and markdown description once loaded. The view model's state drives both epoxyController,
 * which rebuilds the list, and invalidate, which also copies the service title into the toolbar.
 * onCreateView must assign recyclerView and toolbar first, since reading the lateinit toolbar
 * before that throws.
 */
package com.elvavio.normerex.ui.dramerex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.ui.models.CenteredImageModel
import app.ui.models.loadingRow
import app.ui.models.MarkdownParagraphModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.AppToolbar

class ResortServiceDetailFragment : EpoxyListFragment() {

    // MARK: - MvRx Properties
    override val viewModel: ResortServiceDetailViewModel by fragmentViewModel()

    private lateinit var toolbar: AppToolbar

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.service is Loading) {
            loadingRow { id("Loading") }
        }

        val service = state.service()
        if (service != null) {
            add(CenteredImageModel().apply {
                setIdSequence("image")
                image(service.icon)
            })
            add(MarkdownParagraphModel().apply {
                id("markdownParagraph")
                textContent(service.description)
            })
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val service = state.service()
            // With no loaded service, the toolbar keeps whatever title it already had.
            if (service != null) {
                toolbar.setTitle(service.title)
            }
        }
        super.invalidate()
    }

    // MARK: - Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_practical_info, container, false).apply {
            recyclerView = findViewById(R.id.list_content)
        }
        recyclerView.setController(epoxyController)

        toolbar = root.findViewById(R.id.toolbar)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        withState(viewModel) {
            // Sent on every resume, with the resort id from state built into the screen name.
            viewModel.setScreenName("Resort_Informations_${it.resortId}_practical_details")
        }
    }
}
