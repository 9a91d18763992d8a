/*
 * Shows a resort's DrameRex content as an Epoxy list driven by MvRx state from DrameRexViewModel.
 * On state changes, invalidate sets the toolbar title and then defers to the base class, and the
 * controller builds rows from the same state. onCreateView must run first because it wires up the
 * recycler view and the toolbar that both paths use.
 */
package com.elvavio.normerex.ui.dramerex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.avatar.AvatarClickEvent
import app.analytics.userproperties.NavigateUserProperties
import app.ui.base.EpoxyListFragment
import app.ui.models.tooltipCard
import app.cards.click.bindParagraphList
import app.ui.models.loadingRow
import app.dramerex.state.DrameRexResetClickListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class DrameRexFragment : EpoxyListFragment() {

    /**
     * This is a plain field, not MvRx state, so changing it does not rebuild the list by itself;
     * the tooltip appears or disappears only on the next model build.
     */
    var showTooltip: Boolean = true

    override val viewModel: DrameRexViewModel by fragmentViewModel()

    lateinit var toolbar: AppToolbar

    /**
     * Rows follow the Async in state.info: a loading row while it is Loading, and, once it holds a
     * value, an optional description tooltip plus the paragraphs.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.info is Loading) {
            loadingRow { id("Loading") }
        }
        state.info()?.let { info ->
            info.description?.let {
                if (showTooltip) {
                    tooltipCard {
                        id("tooltipCard")
                        textContent(it)
                        clickListener(DrameRexResetClickListener(this@DrameRexFragment, this@simpleController, it))
                    }
                }
            }
            bindParagraphList(info.paragraphs, state.resortId, viewModel)
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            state.info()?.let {
                // toolbar is lateinit and assigned in onCreateView, so this assumes the view
                // exists; until data arrives the title is left unchanged.
                toolbar.setTitle(it.title)
            }
        }
        super.invalidate()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_practical_info, container, false)
        recyclerView = layout.findViewById<EpoxyRecyclerView>(R.id.list_content)
        recyclerView.setController(epoxyController)
        toolbar = layout.findViewById(R.id.toolbar)
        toolbar.setOnUserPictureClickListener {
            viewModel.eventLogger.also {
                it.handler.onEvent(AvatarClickEvent("informations"))
                it.sendValues(NavigateUserProperties("MyProfile"))
            }
        }
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // For resort id "abc" this reports Resort_Informations_abc_practical, and it does so on
        // every resume.
        withState(viewModel) { state ->
            viewModel.setScreenName("Resort_Informations_${state.resortId}_practical")
        }
    }
}
