/*
 * Renders the room service order form from RoomServiceOrderFormViewModel state. The Epoxy
 * controller shows a loading row while the trip loads. Once both trip and menu are present, it
 * shows a subtitle, a room number suggestion, and a confirm button. invalidate puts the menu title
 * on the toolbar, and onResume sets the view model's screen name. onCreateView must run first,
 * because it binds the recycler view and the toolbar that the other methods use.
 */
package com.elvavio.normerex.ui.roomservice.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import com.elvavio.normerex.ui.roomservice.order.eligibleRooms
import com.elvavio.normerex.ui.roomservice.order.roomSuggestionItem
import app.roomservice.order.FormSubmitClickListener
import i.a.a.a.b.n.actions.FooterItem
import i.a.a.a.b.n.actions.HeaderItem
import i.a.a.a.b.n.actions.SuggestionItem
import app.ui.models.ButtonRowModel
import app.ui.models.CenteredTextModel
import app.ui.models.LoadingRowModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class RoomServiceOrderFormFragment : EpoxyListFragment() {

    override val viewModel: RoomServiceOrderFormViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->

        when {
            // Only the trip's Loading state shows the spinner. If the trip is done but the menu is
            // still loading, neither branch adds rows, so the list stays empty.
            state.trip is Loading -> {
                add(LoadingRowModel().apply { id("Loading") })
            }
            else -> {
                val trip: Trip? = state.trip()
                val menu: OrderMenu? = state.menu()
                // A failed or uninitialized trip or menu gives null here, and then nothing is
                // rendered.
                if (trip != null && menu != null) {
                    add(CenteredTextModel().apply {
                        id("subtitle")
                        title(R.string.room_services_form_confirm_title)
                    })
                    // Rooms the menu applies to, or every room of the trip when there are none
                    val menuRooms = eligibleRooms(trip.rooms, menu)
                    val rooms = if (menuRooms.isNotEmpty()) menuRooms else trip.rooms
                    // Only the room numbers go to the suggestion item. For example, trip rooms 101
                    // and 102 with no eligible rooms give the list 101, 102.
                    val roomNumbers = rooms.map { it.number }
                    roomSuggestionItem(
                        viewModel,
                        state,
                        resources,
                        SuggestionItem(roomNumbers, 0),
                        HeaderItem(3),
                        FooterItem(33)
                    )
                    add(ButtonRowModel().apply {
                        id("confirm")
                        title(R.string.my_liverequest_cta_confirm)
                        // The listener holds this fragment, so the submit action runs against this
                        // screen.
                        clickListener(FormSubmitClickListener(this@RoomServiceOrderFormFragment))
                    })
                }
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        // While the menu is not yet loaded, the toolbar keeps its current title.
        withState(viewModel) { state ->
            state.menu()?.let {
                toolbar.setTitle(it.title)
            }
        }
    }

    /**
     * It is assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: AppToolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_appbar_content, container, false).also { view ->
            recyclerView = view.findViewById(R.id.list_content)
            // The controller is attached as soon as the view is inflated, so state rendering has a
            // list to fill.
            recyclerView.setController(epoxyController)
            toolbar = view.findViewById(R.id.toolbar)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. For example, resortId "abc" gives the screen name
        // RoomServiceFunnel_abc_delivery.
        withState(viewModel) { state ->
            viewModel.screenName = "RoomServiceFunnel_${state.resortId}_delivery"
        }
    }
}
