/*
 * Defines the tab row shared by the order rubrics and the room service rubric screen built on it.
 * addRubricTabs adds two button rows that only call the given lambdas, and the wine rubric uses it
 * too. The fragment reloads the rubric and the trip's orders on resume, and rebuilds its Epoxy
 * list on every state change. The made-requests tab lists orders with a delivered or planned
 * status and a cancel button for undelivered ones. The on-demand tab shows the rubric text and
 * binds its paragraphs, and a room service menu click on one of them opens that menu's template.
 */
package com.elvavio.normerex.ui.roomservice.rubric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cards.click.ReadyToGoEvent
import app.cards.click.bindParagraph
import app.roomservice.rubric.CancelOrderClickListener
import app.roomservice.rubric.RequestMadeModel
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import app.ui.models.CenteredTextModel
import app.ui.models.CenteredTitleModel
import app.ui.models.LoadingRowModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.common.views.AppToolbar
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/** The two tab buttons of a rubric with orders (room service, wine): "on demand" and "requests made". */
internal fun EpoxyController.addRubricTabs(onDemand: () -> Unit, requestsMade: () -> Unit) {
    // The fixed ids let Epoxy match the two tab rows across rebuilds, so they must not clash with
    // ids added after them, such as "loading" or "title". The tabs hold no selection state
    // themselves.
    add(ButtonRowModel().apply {
        id("tab-on-demand")
        title(R.string.room_services_tab_on_demand)
        clickListener(View.OnClickListener { onDemand() })
    })
    add(ButtonRowModel().apply {
        id("tab-made-requests")
        title(R.string.room_services_tab_made_requests)
        clickListener(View.OnClickListener { requestsMade() })
    })
}

/**
 * The room service rubric: its two tabs, "on demand" (the rubric itself, its menu blocks leading
 * to their menu) and "requests made" (the trip's orders, each of which can be cancelled).
 */
class RubricRoomServiceFragment : EpoxyListFragment() {

    lateinit var toolbar: AppToolbar

    override val viewModel: RubricRoomServiceViewModel by fragmentViewModel()

    /**
     * Only the hour and minute of the delivery start are shown, with no date, in the device zone.
     * For example, 09:05 UTC shows as "10:05" in UTC+1.
     */
    private val deliveryTimeFormat = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, so coming back to the screen refreshes the rubric and
        // the orders.
        viewModel.fetchRubricRoomService()
        viewModel.fetchRoomServiceOrders()
        withState(viewModel) { state -> viewModel.setScreenName("RoomService_rubric_${state.resortId}") }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        addRubricTabs({ viewModel.selectTab(RoomServiceTab.ON_DEMAND) }, { viewModel.selectTab(RoomServiceTab.MADE_REQUESTS) })
        if (state.activeTab == RoomServiceTab.MADE_REQUESTS) {
            // While orders load or a delete runs, a single loading row replaces everything below
            // the tabs.
            if (state.roomServiceOrders is Loading || state.deleteRoomServiceStatus is Loading) {
                add(LoadingRowModel().id("loading"))
                return@simpleController
            }
            // Every order in this build is compared to the same instant. isDelivered decides
            // against it, and that sets both the status text and whether the cancel button shows.
            val now = Instant.now()
            state.roomServiceOrders()?.forEach { order ->
                val delivered = order.isDelivered(now)
                add(RequestMadeModel().apply {
                    id(order.orderId)
                    setTitle(order.title)
                    setStatusText(
                        if (delivered) getString(R.string.room_services_order_delivered)
                        else getString(R.string.room_services_order_planned, deliveryTimeFormat.format(order.deliveryRange.start))
                    )
                    active_Boolean = !delivered
                    // Only an order still to be delivered can be cancelled.
                    showButton_Boolean = !delivered
                    // CancelOrderClickListener receives the fragment and the whole order rather
                    // than just its id.
                    onButtonClicked_OnClickListener = CancelOrderClickListener(this@RubricRoomServiceFragment, order)
                })
            }
        } else {
            if (state.rubricRoomService is Loading) {
                add(LoadingRowModel().id("loading"))
                return@simpleController
            }
            // An absent or failed rubric leaves only the tabs on screen.
            state.rubricRoomService()?.let { rubric ->
                add(CenteredTitleModel().apply {
                    id("title")
                    title(rubric.title)
                })
                add(CenteredTextModel().apply {
                    id("description")
                    title.setValue(rubric.description)
                })
                // Its menu blocks open their menu.
                rubric.paragraphs.forEach { paragraph ->
                    bindParagraph(paragraph, state.resortId, viewModel, onAction = { event ->
                        if (event is ReadyToGoEvent.RoomServiceMenuClickEvent) {
                            // Other paragraph events are ignored here. Only a room service menu
                            // click navigates, to the MENU template of the event's resort and
                            // menu.
                            viewModel.navigateToTemplate(event.resortId, ContentType.MENU, event.menuId)
                        }
                    })
                }
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            toolbar.setTitle(state.rubricRoomService()?.title ?: getString(R.string.room_services))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // recyclerView and toolbar are set here, and both the builds and invalidate depend on them
        // being set first.
        return inflater.inflate(R.layout.fragment_live_request, container, false).apply {
            recyclerView = findViewById(R.id.list_content)
            recyclerView.setController(epoxyController)
            toolbar = findViewById(R.id.toolbar)
        }
    }
}
