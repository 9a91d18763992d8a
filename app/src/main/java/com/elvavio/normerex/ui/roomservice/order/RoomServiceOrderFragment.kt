/*
 * Renders the room service order screen as an Epoxy list driven by RoomServiceOrderViewModel
 * state. A loading row is shown until both the menu and the resort have left Uninitialized. After
 * that, a loaded menu yields, in order: a delivery title, a time selector if the resort loaded, a
 * people-count stepper, each menu section with one stepper per product, a next button and a bottom
 * margin. User input flows back through view model calls such as selectTimeslot, setPeopleCount
 * and updateCountFor. On every state change, invalidate also sets the toolbar title and the
 * analytics screen name.
 */
package com.elvavio.normerex.ui.roomservice.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import i.a.a.a.b.datetime.DateTimeTextFormatter
import app.ui.models.buttonRow
import app.ui.models.loadingRow
import app.ui.models.margin
import app.order.orderSectionTitle
import app.ui.models.orderNumberedItem
import app.ui.models.paragraphTitle
import app.ui.formatTimeRange as orderTimeSummary
import app.roomservice.order.roomServiceTimeSelector
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import org.koin.android.ext.android.inject
import android.widget.PopupMenu
import app.roomservice.order.clickListener
import app.roomservice.order.isMenuShown
import app.roomservice.order.selectedTimeslot
import app.ui.models.id
import app.ui.models.idSequence
import app.ui.models.isBig
import app.ui.models.nameRes
import app.ui.models.nameText

class RoomServiceOrderFragment : EpoxyListFragment() {

    override val viewModel: RoomServiceOrderViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController =
        simpleController(viewModel) { state ->
            when {
                // Either request still pending keeps the whole list on the loading row. Once both
                // have finished, a failed menu makes state.menu() null, and then no rows are built
                // at all.
                state.menu is Uninitialized || state.resort is Uninitialized -> {
                    loadingRow {
                        idSequence("Loading")
                    }
                }
                else -> state.menu()?.let { menu ->
                    paragraphTitle {
                        id(R.string.room_services_form_info_delivery)
                        title(R.string.room_services_form_info_delivery)
                    }
                    // The time selector is skipped while the resort value is null. Its label is
                    // the formatted chosen slot, or "_" while none is chosen.
                    state.resort()?.let { resort ->
                        val deliveryTime = state.selectedTimeslot?.let { selectedTimeslot ->
                            orderTimeSummary(selectedTimeslot, dateTextFormatter)
                        } ?: "_"
                        roomServiceTimeSelector {
                            id("timeSelector")
                            selectedTimeslot(deliveryTime)
                            isMenuShown(state.isMenuShown)
                            clickListener { view ->
                                // The resort's time ranges, in a popup under the selector
                                val popupMenu = PopupMenu(requireContext(), view)
                                // Each item's id and order are its index in resort.timeRanges, so
                                // the click listener maps item.itemId straight back to the same
                                // range.
                                resort.timeRanges.forEachIndexed { index, timeRange ->
                                    popupMenu.menu.add(0, index, index, orderTimeSummary(timeRange, dateTextFormatter))
                                }
                                // The dismiss listener clears isMenuShown whenever the popup
                                // closes, whether the user picked an item or tapped outside it.
                                popupMenu.setOnDismissListener { viewModel.updateState { copy(isMenuShown = false) } }
                                // Returning false marks the click as not consumed. The choice
                                // itself is already passed to the view model before that.
                                popupMenu.setOnMenuItemClickListener { item ->
                                    viewModel.selectTimeslot(resort.timeRanges[item.itemId])
                                    false
                                }
                                // isMenuShown is set before show(), so state already reports the
                                // popup as open by the time it appears.
                                viewModel.updateState { copy(isMenuShown = true) }
                                popupMenu.show()
                            }
                        }
                    }
                    // The same cap of 6 applies to the people count and to every product stepper.
                    val maxQuantity = 6
                    orderNumberedItem {
                        nameText("people-count")
                        nameRes(R.string.room_services_form_info_delivery_nb_person)
                        maxCount(maxQuantity)
                        minCount(1)
                        // A people count with no value yet shows as 1, which matches the minimum
                        // of 1. Product steppers set no minimum here.
                        value(state.peopleCount.invoke() ?: 1)
                        onCountChange { count ->
                            viewModel.setPeopleCount(count)
                            Ln.d("People count $count")
                        }
                        isBig(false)
                    }
                    paragraphTitle {
                        id("paragraph-title-quantity")
                        title(R.string.room_services_form_info_quantity)
                    }
                    // Section and product ids are built into the model keys, so two sections with
                    // the same id would produce clashing keys.
                    menu.sections.forEach { section ->
                        orderSectionTitle {
                            id("section-${section.id}")
                            title(section.title)
                            picto(section.picto)
                        }
                        section.products.forEach { product ->
                            orderNumberedItem {
                                nameText("product-${section.id}-${product.id}")
                                name(product.title)
                                // Each product's count is read back from state by product id, so
                                // the list shows the count stored by updateCountFor after every
                                // rebuild.
                                value(state.getProductCountForId(product.id))
                                maxCount(maxQuantity)
                                onCountChange { count ->
                                    Ln.d("Product count $count")
                                    viewModel.updateCountFor(product.id, count)
                                }
                                isBig(false)
                            }
                        }
                    }
                    buttonRow {
                        id("nextButton")
                        title(R.string.room_services_cta_next)
                        // The loaded menu is passed to checkoutOrder, which is only possible
                        // because this button is built inside the menu let-block.
                        clickListener { _ ->
                            viewModel.checkoutOrder(menu)
                        }
                    }
                    margin {
                        id("margin-bottom")
                    }
                }
            }
        }

    private val dateTextFormatter: DateTimeTextFormatter by inject()

    private lateinit var toolbar: AppToolbar

    /**
     * invalidate runs after each state change, and the toolbar title follows the menu title only
     * once a menu has loaded.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            state.menu()?.let {
                toolbar.title = it.title
            }
            // The screen name is rebuilt from resortId on every invalidate. For example, resortId
            // 12 gives "RoomServiceFunnel_12_product".
            viewModel.screenName = "RoomServiceFunnel_${state.resortId}_product"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_appbar_content, container, false)

        // The controller must be attached to the list before any state arrives, and the toolbar
        // must be assigned before invalidate uses it.
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)
        toolbar = view.findViewById(R.id.toolbar)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
