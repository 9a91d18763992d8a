/*
 * Shows the wine rubric as an Epoxy list driven by RubricMelvoTorViewModel. On each resume it asks
 * the view model for the rubric and the trip's wine bookings. Each state change rebuilds the list
 * from activeTab: the requests-made tab lists bookings with a planned or picked-up status and a
 * cancel button, and the on-demand tab shows the rubric title, description and an order button.
 * invalidate keeps the toolbar title in step with the rubric, and onCreateView must set
 * recyclerView and toolbar before a build or invalidate uses them.
 */
package com.elvavio.normerex.ui.melvotor.rubric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.roomservice.rubric.RequestMadeModel
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import app.ui.models.CenteredTextModel
import app.ui.models.CenteredTitleModel
import app.ui.models.LoadingRowModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.roomservice.rubric.addRubricTabs
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The wine rubric: its two tabs, "on demand" (the rubric, with the way to the wine catalogue) and
 * "requests made" (the trip's wine orders, each of which can be cancelled until its pick-up).
 */
class RubricMelvoTorFragment : EpoxyListFragment() {

    lateinit var toolbar: AppToolbar

    override val viewModel: RubricMelvoTorViewModel by fragmentViewModel()

    /**
     * Formats the pick-up start as day/month and 24-hour time in the device zone. For example,
     * 14:30 UTC on 3 March shows as "03/03 15:30" in a UTC+1 zone.
     */
    private val pickUpTimeFormat = DateTimeFormatter.ofPattern("dd/MM HH:mm").withZone(ZoneId.systemDefault())

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, so coming back to the screen refreshes them. The view
        // model skips any load whose field is already Loading.
        viewModel.fetchRubricMelvoTor()
        viewModel.fetchWineBookings()
        withState(viewModel) { state -> viewModel.setScreenName("MelvoTor_rubric_${state.resortId}") }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        addRubricTabs({ viewModel.selectTab(WineTab.ON_DEMAND) }, { viewModel.selectTab(WineTab.REQUEST_MADE) })
        if (state.activeTab == WineTab.REQUEST_MADE) {
            // A running cancel also replaces the list with one loading row, so no order can be
            // tapped again while the request is pending.
            if (state.wineBookings is Loading || state.cancelWineOrderStatus is Loading) {
                add(LoadingRowModel().id("loading"))
                return@simpleController
            }
            // One instant serves the whole build, so every order is judged against the same
            // moment. An order whose delivery range starts before it counts as picked up and loses
            // its cancel button.
            val now = Instant.now()
            state.wineBookings()?.forEach { order ->
                val pickedUp = order.deliveryRange.start.isBefore(now)
                add(RequestMadeModel().apply {
                    id(order.orderId)
                    setTitle(order.pickUpPlace.title)
                    setStatusText(
                        if (pickedUp) getString(R.string.room_services_order_delivered)
                        else getString(R.string.room_services_order_planned, pickUpTimeFormat.format(order.deliveryRange.start))
                    )
                    active_Boolean = !pickedUp
                    // Only an order still to be picked up can be cancelled.
                    showButton_Boolean = !pickedUp
                    // The click cancels by order id, and the view model reloads the bookings after
                    // a successful cancel.
                    onButtonClicked_OnClickListener = View.OnClickListener { viewModel.cancelWineOrder(order.orderId) }
                })
            }
        } else {
            if (state.rubricMelvoTor is Loading) {
                add(LoadingRowModel().id("loading"))
                return@simpleController
            }
            // While the rubric is absent or failed, only the tabs are shown.
            state.rubricMelvoTor()?.let { rubric ->
                add(CenteredTitleModel().apply {
                    id("title")
                    title(rubric.title)
                })
                add(CenteredTextModel().apply {
                    id("description")
                    title.setValue(rubric.description)
                })
                add(ButtonRowModel().apply {
                    id("order")
                    title(R.string.wine_order_cta)
                    clickListener(View.OnClickListener { viewModel.onOrderClicked() })
                })
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        // The toolbar title stays empty until the rubric has loaded.
        withState(viewModel) { state ->
            toolbar.setTitle(state.rubricMelvoTor()?.title ?: "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The list controller is attached here, before the first build, and the toolbar is found
        // for invalidate.
        return inflater.inflate(R.layout.fragment_live_request, container, false).apply {
            recyclerView = findViewById(R.id.list_content)
            recyclerView.setController(epoxyController)
            toolbar = findViewById(R.id.toolbar)
        }
    }
}
