/*
 * Shows a rubric as an Epoxy list that is rebuilt from RubricViewModel state, and reacts when
 * booking and delete requests finish. The view model is created lazily by ViewModelInitializer.
 * epoxyController turns state.rubric into header, description and paragraph rows. invalidate shows
 * a blocking loader while any of the three requests is Loading. The subscriptions set up in
 * onCreate run booking and partner actions when results arrive. onResume reports the screen name
 * and reloads the data.
 */
package com.elvavio.normerex.ui.rubric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cards.click.ReadyToGoEvent
import app.cards.click.bindParagraphList
import app.rubric.BookingStatusOwner
import app.rubric.MenuFragmentHolderE
import app.rubric.RubricActionHandler
import app.rubric.RubricBookingAction
import app.rubric.RubricPartnerAction
import app.ui.base.EpoxyListFragment
import app.ui.models.cardHeaderWithTitle
import app.ui.models.loading
import app.ui.models.markdownParagraph
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class RubricFragment : EpoxyListFragment() {

    /**
     * The view model is created on first access, tied to the fragment lifecycle, and the
     * initializer subscribes this fragment to it.
     */
    private val viewModelDelegate = lifecycleAwareLazy(
        this,
        ViewModelInitializer(this, RubricViewModel::class, RubricViewModel::class)
    )
    override val viewModel: RubricViewModel by viewModelDelegate

    /**
     * Every event is cast to ReadyToGoEvent, so an event of any other type throws
     * ClassCastException before it reaches the handler.
     */
    private val onEventListener: (Any) -> Unit = { event ->
        viewModel.readState(RubricActionHandler(viewModel, event as ReadyToGoEvent))
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->

        if (state.rubric is Loading) {
            loading { id("Loading Detail") }
        }

        state.rubric()?.let { rubric ->

            cardHeaderWithTitle {
                id("Header")
                title(rubric.title)
                backGroundImage(rubric.image)
            }

            // An empty description adds no paragraph row.
            if (rubric.description.isNotEmpty()) {
                markdownParagraph {
                    id("description")
                    textContent(rubric.description)
                }
            }

            // The create button appears only when cyraLorContentId is non-null.
            bindParagraphList(
                rubric.paragraphs,
                resortId = state.resortId,
                viewModel = viewModel,
                onAction = onEventListener,
                // A rubric with a find-a-partner activity offers to create one.
                showCreateButton = rubric.cyraLorContentId != null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires when bookingStatus or activityCard changes. UniqueOnly with this fixed id keeps a
        // recreated subscription from getting the last pair again.
        viewModel.selectSubscribe(
            RubricState::bookingStatus,
            RubricState::activityCard,
            UniqueOnly("onBookingComplete")) {


            bookingStatusOption, addActivityOption ->

            val bookingStatus = bookingStatusOption.invoke()
            // Both values are needed: a status that is still Loading yields null, and a card that
            // is not yet a Success is skipped, so nothing runs.
            if (addActivityOption is Success && bookingStatus != null) {
                withState(viewModel, RubricBookingAction(BookingStatusOwner(this@RubricFragment), bookingStatus))
            }
        }


        // After a successful delete, the partner action gets the result, then refresh reloads the
        // rubric.
        viewModel.asyncSubscribe(RubricState::deleteStatus, UniqueOnly("onDeleteComplete"), onSuccess = {
            withState(viewModel, RubricPartnerAction(MenuFragmentHolderE(this@RubricFragment), it))
            viewModel.refresh()
        })
    }

    override fun invalidate() {
        super.invalidate()
        // One loader covers all three requests, so it stays up until the rubric, the booking and
        // the delete have all left Loading.
        withState(viewModel) { state ->
            val showLoader = state.rubric is Loading ||
                    state.bookingStatus  is Loading ||
                    state.deleteStatus  is Loading
            showBlockingLoader(showLoader)
        }
    }

    override fun onResume() {
        super.onResume()
        withState(viewModel) {
            // The screen name is reported only once a rubric has loaded. It prefers the slug, for
            // example resort "r1" and slug "ski" give "Rubric_r1_ski", and otherwise falls back to
            // the rubric id.
            if (it.rubric() != null) {

                if (it.rubric()?.rubricTitleSlug !=  null) {
                    viewModel.setScreenName("Rubric_${it.resortId}_${it.rubric()?.rubricTitleSlug}")
                }
                else {
                    viewModel.setScreenName("Rubric_${it.resortId}_${it.rubric()?.id}")
                }
            }
        }
        // Runs on every resume, including the first one, so the data is fetched again each time
        // the screen returns.
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to container here, because the fragment returns it for the
        // framework to attach.
        val v = inflater.inflate(R.layout.fragment_content_list, container, false)
        recyclerView = v.findViewById<EpoxyRecyclerView>(R.id.list_content)
        recyclerView.setController(epoxyController)


        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
