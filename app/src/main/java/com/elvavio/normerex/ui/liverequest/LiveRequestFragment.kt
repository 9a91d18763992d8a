/*
 * Shows the user's live requests through an Epoxy controller. It renders a loading row while info
 * is Loading, then, once info and availability both hold values, a tooltip card, an optional
 * section title and one row per request. onResume hands InfoFetcher and AvailabilityFetcher to the
 * view model and sets the screen name from the resort id. invalidate blocks the screen while
 * availability loads, and onCreate watches buttonState so that a click runs AvailabilityHandler
 * and then resets the flag.
 */
package com.elvavio.normerex.ui.liverequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import i.a.a.b.datetime.DateFormatter
import app.ui.base.EpoxyListFragment
import i.a.a.a.b.datetime.DateTimeTextFormatter
import app.liverequest.loadingView
import app.liverequest.sectionTitle
import app.liverequest.AvailabilityFetcher
import app.liverequest.AvailabilityHandler
import app.liverequest.CreateRequestClickListener
import app.liverequest.InfoFetcher
import app.liverequest.ResetButtonState
import app.liverequest.tooltipCard
import app.liverequest.userRequestItem
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.taxonomy.Availability
import org.koin.android.ext.android.inject

class LiveRequestFragment : EpoxyListFragment() {
    /**
     * activityViewModel shares one instance with the host activity and its other fragments.
     */
    override val viewModel: LiveRequestViewModel by activityViewModel()
    private val dateFormatter: DateFormatter by inject()
    val dayNameMapper: DateTimeTextFormatter by inject()
    companion object {
        const val defaultRequestCode = 0
    }

    override fun onResume() {
        super.onResume()
        // Both fetches run on every resume, not only the first time the screen is created.
        viewModel.readState(InfoFetcher(viewModel))
        viewModel.readState(AvailabilityFetcher(viewModel))
        withState(viewModel) { state ->
            viewModel.setScreenName("LiveRequest_dispatch_${state.resortId}")
        }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.info is Loading) {
            loadingView {
                id("Loading")
            }
        }
        val requests = state.info()
        val availability = state.availability()

        // No card or requests render until both values are present.
        if (requests != null && availability != null) {
            tooltipCard {
                id("tooltipCard")
                setTitleText(R.string.my_liverequest_subtitle)
                setTextContent(R.string.my_liverequest_description)
                setButtonText(R.string.my_liverequest_cta_start)
                // The card is grayed out unless availability is Available, but the click listener
                // is still set and receives the availability and the state.
                setGrayedOut(availability !is Availability.Available)
                setButtonClickListener(CreateRequestClickListener(this@LiveRequestFragment, availability, state))
            }
            // The title appears only when at least one request exists.
            if (requests.requests.isNotEmpty()) {
                sectionTitle {
                    id(R.string.my_liverequest_made)
                    title(R.string.my_liverequest_made)
                }
            }
            requests.requests.forEach {
                userRequestItem {
                    // The request id is the Epoxy model id, so ids must be unique across requests.
                    id(it.id)
                    setStatus(it.status)
                    setName(it.name)
                    setDate(it.update.format(dateFormatter.numericDateFormat()))
                }
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            showBlockingLoader(state.availability is Loading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.selectSubscribe(LiveRequestState::buttonState) { buttonState ->
            if (buttonState == ButtonState.CLICKED) {
                withState(viewModel, AvailabilityHandler(this))
                // Resetting lets the next click change buttonState again. Without the reset, a
                // repeated CLICKED would not be a change, and selectSubscribe would not fire.
                viewModel.updateState(ResetButtonState)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_live_request, container, false)
        // recyclerView must be assigned before setController, and the controller is attached again
        // each time the view is created.
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
