/*
 * Shows a grid of live-request categories for a resort, greying out the categories that already
 * have a request. The lazily created view model feeds its state into an Epoxy controller, and
 * every state change schedules a rebuild. A loading row shows while either request is in flight,
 * and the grid appears only once both results are present. Each resume reports a screen name built
 * from the resort id.
 */
package com.elvavio.normerex.ui.liverequest.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.ui.models.IconAndTextGridItemModel
import app.ui.models.IconAndTextGridItem as IconAndTextGridItemView
import app.ui.models.gridCarousel
import app.ui.models.loadingRow
import app.liverequest.paragraph
import app.liverequest.sectionTitle
import app.liverequest.select.SelectCategoryClickListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R

class LiveRequestSelectFragment : EpoxyListFragment() {
    /**
     * The view model is created on first access and keyed by its class name. The subscription
     * calls postInvalidate on each state change, so the models below are rebuilt from fresh state.
     */
    override val viewModel: LiveRequestSelectViewModel by lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
            LiveRequestSelectViewModel::class.java,
            LiveRequestSelectState::class.java,
            FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
            LiveRequestSelectViewModel::class.java.name
        ).apply { subscribe(this@LiveRequestSelectFragment, subscriber = { postInvalidate() }) }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.info is Loading || state.currentRequests is Loading) {
            loadingRow { id("Loading") }
        } else {
            // In MvRx, invoking an Async returns a value only on Success. If either call is
            // Uninitialized or failed, nothing is rendered.
            val categories = state.info()
            val requests = state.currentRequests()

            if (categories != null && requests != null) {
                sectionTitle {
                    id(R.string.my_liverequest_subtitle)
                    title(R.string.my_liverequest_subtitle)
                }

                paragraph {
                    id(R.string.my_liverequest_description)
                    textContent(R.string.my_liverequest_description)
                }

                gridCarousel {
                    id("contentGrid")

                    // Categories that already have a request are greyed out and not clickable
                    val items = categories.map { category ->
                        val hasRequest = requests.requests.firstOrNull {
                            // Matching is by type. For example, with one existing request of type
                            // A, category A is greyed out and category B stays clickable.
                            it.type == category.type
                        } != null

                        IconAndTextGridItemModel().apply {
                            // The taxonomy id gives Epoxy a stable id for diffing across rebuilds.
                            id(category.taxonomyId)
                            title(category.name)
                            if (hasRequest) {
                                val svgImageUrl = category.picto
                                // Greyed items get no click listener, so tapping them does
                                // nothing.
                                greyscaleImage = svgImageUrl
                                backgroundCircle(IconAndTextGridItemView.Circle.GREY)
                            } else {
                                // The listener captures the requests and state from this build. A
                                // later rebuild replaces it with a listener holding fresh values.
                                clickListener(SelectCategoryClickListener(category, this@LiveRequestSelectFragment, requests, state))
                                val svgImageUrl = category.picto
                                imageSvg = svgImageUrl
                                backgroundCircle(IconAndTextGridItemView.Circle.TURQUOISE)
                            }
                        }
                    }

                    models(items)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.fragment_live_request, container, false)
        recyclerView = v.findViewById<EpoxyRecyclerView>(R.id.list_content)
        // The controller must be attached here, or the postInvalidate calls from the subscription
        // would have no view to render into.
        recyclerView.setController(epoxyController)

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        withState(viewModel) { state ->
            val screenName = "LiveRequest_create_${state.resortId}"
            // Sent on every resume, so returning to the screen reports it again. For example,
            // resortId "42" gives "LiveRequest_create_42".
            viewModel.setScreenName(screenName)
        }
    }

}
