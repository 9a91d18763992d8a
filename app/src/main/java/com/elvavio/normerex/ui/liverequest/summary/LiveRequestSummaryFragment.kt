/*
 * Shows a live request summary before sending and reacts to the send result. State from the view
 * model feeds two paths. The Epoxy controller rebuilds the list: a loader, or the category picto
 * and name, the summary lines, the booking contact block and the confirm button. invalidate drives
 * the toolbar title, the blocking loader, a one-time error toast and navigation after success.
 * onCreateView must run before either path, because it binds the recycler view to the controller
 * and assigns the lateinit toolbar.
 */
package com.elvavio.normerex.ui.liverequest.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.AppToolbar

import app.di.ActivityCardUtils
import app.ui.base.EpoxyListFragment
import i.a.a.a.b.n.actions.FooterItem
import i.a.a.a.b.n.actions.HeaderItem
import i.a.a.a.b.n.actions.SuggestionItem
import app.core.common.ui.components.models.buttonRowModel
import app.core.common.ui.components.models.centeredImageSvg
import app.core.common.ui.components.models.centeredText
import app.core.common.ui.components.models.centeredTitle
import app.core.common.ui.components.models.loading
import app.core.common.ui.components.models.idString
import app.core.common.ui.components.models.title
import app.liverequest.summary.SummaryConfirmClickListener
import app.liverequest.summary.SummaryInterventionListReducer
import app.liverequest.summary.SummaryNavigateHandler

class LiveRequestSummaryFragment : EpoxyListFragment() {

    lateinit var toolbar: AppToolbar

    /**
     * Remembers the last failure already shown. It is compared by identity, so repeated invalidate
     * calls with the same Fail don't toast again, while a new Fail instance does.
     */
    private var shownSendingFail: Fail<*>? = null

    override val viewModel: LiveRequestSummaryViewModel by fragmentViewModel()

    override fun onResume() {
        super.onResume()
        // Reads the delegated view model once, so the reducer and the screen-name call use the
        // same instance.
        val viewModel = viewModel
        viewModel.updateState(SummaryInterventionListReducer(viewModel))
        // The screen name includes the resort id, for example LiveRequest_confirm_ followed by
        // that id.
        withState(viewModel) { state -> viewModel.setScreenName("LiveRequest_confirm_${state.resortId}") }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->

        if (state.info is Loading || state.trip is Loading) {
            loading {
                id("Loading")
            }
            return@simpleController
        }

        // Uninitialized or failed info or trip yield null here, so nothing is rendered for them.
        val info = state.info() ?: return@simpleController
        val trip = state.trip() ?: return@simpleController

        // Image Svg
        centeredImageSvg {
            id("headerImage")
            imageSvg(info.category.picto)
        }

        // Title
        centeredTitle {
            idString("title-name")
            title(info.category.name)
        }

        // Subtitle
        centeredText {
            id("subtitle")
            title(R.string.my_liverequest_recap_subtitle)
        }

        // Summary lines
        state.summary.forEach { infoLine ->
            centeredText {
                id(infoLine)
                title(infoLine)
            }
        }

        // The trip's room numbers are offered as suggestions, and a trip with no rooms passes an
        // empty list.
        ActivityCardUtils.addBookingContact(
                this,
                this@LiveRequestSummaryFragment.viewModel,
                state,
                this@LiveRequestSummaryFragment.resources,
                SuggestionItem(if (trip.rooms.isNotEmpty()) trip.rooms.map { it.number } else emptyList(), 0),
                FooterItem(3),
                HeaderItem(33)
        )
        buttonRowModel {
            id("confirm")
            title(R.string.my_liverequest_cta_confirm)
            // The listener receives the state and info captured in this build, not later ones.
            clickListener(SummaryConfirmClickListener(this@LiveRequestSummaryFragment, state, info))
        }
    }

    override fun invalidate(){
        super.invalidate()
        withState(viewModel) { state ->
            toolbar.setTitle(getString(R.string.my_liverequest_recap_title))
            // The blocking loader stays up only while sending is Loading.
            when (state.sendingResult) {
                is Loading -> showBlockingLoader(true)
                else -> showBlockingLoader(false)
            }
            // Shows the error message at most once for each distinct Fail instance.
            if (state.sendingResult is Fail && state.sendingResult !== shownSendingFail) {
                shownSendingFail = state.sendingResult
                Toast.makeText(requireContext(), state.sendingResult.error.localizedMessage, Toast.LENGTH_LONG).show()
            }
            if (state.sendingResult is Success) {
                // On Success, navigation is handed to SummaryNavigateHandler with the current
                // state.
                withState(viewModel, SummaryNavigateHandler(this, state))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_request, container, false).apply {
            recyclerView = findViewById(R.id.list_content)
            recyclerView.setController(epoxyController)
            toolbar = findViewById(R.id.toolbar)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
