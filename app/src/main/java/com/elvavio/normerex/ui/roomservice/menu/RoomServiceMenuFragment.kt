/*
 * Shows a room service menu as an Epoxy list and runs the start of the ordering flow. The view
 * model fills a RoomServiceMenuState, and the controller renders from it a loading row, then a
 * header with title, image, delivery hours and an order button, plus optional description and
 * allergen paragraphs. Clicking order asks the view model whether the menu is closed at this
 * moment. The answer comes back through notifyAboutClosure, which onCreate watches, and it either
 * shows the delivery hours or navigates to the order screen. Data is requested again on every
 * resume.
 */
package com.elvavio.normerex.ui.roomservice.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderArgs
import app.roomservice.menu.RoomServiceMenuHeaderModel_
import app.ui.base.EpoxyListFragment
import i.a.a.a.b.datetime.DateTimeTextFormatter
import app.ui.models.MarkdownParagraphModel_
import app.ui.models.loadingView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalTime

class RoomServiceMenuFragment : EpoxyListFragment() {

    private val timeFormatter: DateTimeTextFormatter by inject()

    override val viewModel: RoomServiceMenuViewModel by fragmentViewModel()

    /**
     * Fills the string resource's two format arguments with the opening time, then the closing
     * time, each in the formatter's lowercase time style. The header and the closed-now alert both
     * use it.
     */
    fun formatDeliveryHours(@StringRes stringResId: Int, openingTime: LocalTime, closingTime: LocalTime): String {
        val text = getString(stringResId)
        return String.format(
            text,
            timeFormatter.formatTimeLowercase(openingTime),
            timeFormatter.formatTimeLowercase(closingTime)
            )
    }

    /**
     * The view model's init has already started these same three loads, so the first resume
     * requests them a second time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadOrderMenu()
        viewModel.loadTripRooms()
        viewModel.loadSyleNor()
    }

    /**
     * This runs again on every state change. The loading row appears only while the menu request
     * is in flight, and a failed menu adds no rows at all.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->

        when (state.orderMenu){
            is Loading -> loadingView { id("Loading Detail") }
            else -> Unit
        }

        val syleNor = state.syleNor()
        val orderMenu = state.orderMenu()

        // The header and paragraphs wait for both the menu and syleNor to load, although only the
        // menu's fields are rendered.
        if (orderMenu != null && syleNor != null) {

            // Missing opening or closing times are shown as midnight here, while the view model
            // treats them as always open. The button is hidden unless the user is both logged in
            // and allowed to book. The listener still checks both flags and shows a different
            // alert for each failing case.
            RoomServiceMenuHeaderModel_()
                    .id("Header")
                    .title(orderMenu.title)
                    .backgroundImage(orderMenu.image)
                    .openingHours(formatDeliveryHours(
                            R.string.order_detail_delivered_from,
                            orderMenu.openingTime ?: LocalTime.MIDNIGHT,
                            orderMenu.closingTime ?: LocalTime.MIDNIGHT))
                    .showOrderButton(state.isUserLoggedIn && state.isAllowedToBook)
                    .orderClickListener { _ ->
                        if (state.isUserLoggedIn) {
                            if (state.isAllowedToBook) {
                                viewModel.startOrder(orderMenu)
                            } else {
                                showAlert(R.string.order_detail_no_processing_message)
                            }
                        } else {
                            showAlert(R.string.order_detail_no_room)
                        }
                    }
                    .addTo(this)

            // An empty description or allergen text adds no row.
            if (orderMenu.description.isNotEmpty()) {
                MarkdownParagraphModel_()
                        .id("description")
                        .textContent(orderMenu.description)
                        .addTo(this)
            }

            if (orderMenu.allergens.isNotEmpty()) {
                MarkdownParagraphModel_()
                        .id("allergens")
                        .textContent(orderMenu.allergens)
                        .addTo(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each successful menu load, including reloads on resume, sets the analytics screen name.
        // For example, resort r1 with title slug breakfast gives RoomServiceRubric_r1_breakfast.
        viewModel.asyncSubscribe(RoomServiceMenuState::orderMenu) {
            viewModel.setScreenName(
                buildString {
                    append("RoomServiceRubric_")
                    append(it.resortId)
                    append('_')
                    append(it.titleSlug)
                }
            )
        }

        // The closure result is consumed once, whether it succeeded or failed
        viewModel.asyncSubscribe(RoomServiceMenuState::notifyAboutClosure, onFail = {
            viewModel.updateState { copy(notifyAboutClosure = Uninitialized) }
        }) {
            // Without this reset, a second click with the same verdict would publish a Success
            // equal to the current one, and this subscription would not see it.
            viewModel.updateState { copy(notifyAboutClosure = Uninitialized) }
            if (it == true) {
                // Closed right now: tell the user when delivery is available
                withState(viewModel) { state ->
                    val orderMenu = state.orderMenu() ?: return@withState
                    // Uses the same hours text as the header. It shows no alert if the menu is no
                    // longer loaded.
                    showAlert(formatDeliveryHours(
                            R.string.order_detail_delivered_from,
                            orderMenu.openingTime ?: LocalTime.MIDNIGHT,
                            orderMenu.closingTime ?: LocalTime.MIDNIGHT))
                }
            } else {
                // The menu is open now, so the order screen gets the same resort and content ids
                // this screen was opened with.
                withState(viewModel) { state ->
                    navigateTo(
                            R.id.action_roomServiceMenu_to_roomServiceOrder,
                            RoomServiceOrderArgs(state.resortId, state.contentId))
                }
            }
        }
    }

    /**
     * Attaches the controller to the list_content view when the layout is inflated, so the models
     * render into this layout's list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_content_list, container, false).apply {
                recyclerView = findViewById(R.id.list_content)
                recyclerView.setController(epoxyController)
            }
}
