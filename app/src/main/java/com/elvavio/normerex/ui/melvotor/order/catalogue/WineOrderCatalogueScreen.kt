/*
 * Builds the wine-order screen as an Epoxy list from the view model's state. Until the menu loads,
 * the list shows only a loading row. After that it shows each section title, then a count row and
 * a details row for each product, then choice rows for pick-up place, day, time slot and payment
 * type. A continue button appears once every choice is made and at least one bottle is counted.
 * Taps go to the view model, and the toolbar title and screen name are read from state.
 * onCreateView must run first, because it sets the toolbar and recycler view that the rest uses.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import app.ui.models.CenteredTitleModel
import app.ui.models.LoadingRowModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.AppToolbar

/**
 * Highest count a tap can reach; the next tap wraps the count back to zero.
 */
private const val WINE_ORDER_MAX = 10

/**
 * Place and day changes clear the time range, so after such a change this is false until a slot is
 * picked again.
 */
internal val WineOrderCatalogueScreenState.arePickUpInfoSelected: Boolean get() = selectedPickUpDay != null
            && selectedPickUpPlace != null
            && selectedPickUpTimeRange != null
            && selectedPaymentType != null

/**
 * Counts that are not loaded yet or are empty sum to zero, so nothing counts as selected.
 */
internal fun WineOrderCatalogueScreenState.isAnyProductSelected(): Boolean     = (productCounts()?.values?.sum() ?: 0) >= 1

/**
 * The wine catalogue screen: each wine of the menu with its count (a tap adds a bottle, up to
 * WINE_ORDER_MAX) and its details, then the pick-up place, day, time slot and payment type, each chosen by a tap.
 */
class WineOrderCatalogueScreen : EpoxyListFragment() {

    lateinit var toolbar: AppToolbar

    override val viewModel: WineOrderCatalogueScreenViewModel by fragmentViewModel()

    override fun epoxyController() = simpleController(viewModel) { state ->
        val menu = state.orderMenu()
        // While the menu is null, even the day choices, which are already in state, stay hidden.
        if (menu == null) {
            add(LoadingRowModel().id("loading"))
            return@simpleController
        }
        menu.sections.forEach { section ->
            add(CenteredTitleModel().apply {
                // Ids carry a kind prefix so that a section, product, details or choice row
                // sharing one raw id do not collide in Epoxy's diffing.
                id("section-${section.id}")
                title(section.title)
            })
            section.products.forEach { product ->
                val count = state.getProductCountForId(product.id)
                add(ButtonRowModel().apply {
                    id("product-${product.id}")
                    title("${product.title} ${product.price} ${product.currency} x$count")
                    // The count is read when the tap comes, not kept from this build
                    clickListener(View.OnClickListener {
                        viewModel.readState { current ->
                            val tapped = current.getProductCountForId(product.id)
                            // A count of 3 becomes 4, and a count of 10 becomes 0.
                            viewModel.onProductCountChange(product, if (tapped < WINE_ORDER_MAX) tapped + 1 else 0)
                        }
                    })
                })
                add(ButtonRowModel().apply {
                    id("details-${product.id}")
                    title(R.string.wine_product_details)
                    clickListener(View.OnClickListener { viewModel.onProductDetailsClicked(product) })
                })
            }
        }
        // Each choice is marked by equality with the value held in state, so a place must compare
        // equal to the selected one to show as chosen.
        menu.pickUpPlaces.forEach { place ->
            add(choice("place-${place.id}", place.title, place == state.selectedPickUpPlace) { viewModel.onPickUpPlaceSelected(place) })
        }
        state.menuDays.forEach { day ->
            add(choice("day-${day.date}", day.menuLabel, day == state.selectedPickUpDay) { viewModel.onPickUpDaySelected(day) })
        }
        state.pickUpTimeRanges.forEach { range ->
            add(choice("time-${range.startTime}", "${range.startTime} - ${range.endTime}", range == state.selectedPickUpTimeRange) { viewModel.onPickUpTimeRangeSelected(range) })
        }
        // Payment types come from the resort, not the menu, so none are listed until the resort
        // loads.
        state.resort()?.availablePaymentTypes?.forEach { paymentType ->
            add(choice("payment-${paymentType.taxonomyId}", paymentType.text, paymentType == state.selectedPaymentType) { viewModel.onPaymentTypeSelected(paymentType) })
        }
        // The view model checks the same condition again when continue is tapped.
        if (state.arePickUpInfoSelected && state.isAnyProductSelected()) {
            add(ButtonRowModel().apply {
                id("continue")
                title(R.string.wine_order_continue)
                clickListener(View.OnClickListener { viewModel.onContinueClicked() })
            })
        }
    }

    // One option of a choice; the chosen one is marked
    private fun choice(id: String, label: String, chosen: Boolean, onClick: () -> Unit) = ButtonRowModel().apply {
        id(id)
        // A chosen place titled Bar shows as "> Bar".
        title(if (chosen) "> $label" else label)
        clickListener(View.OnClickListener { onClick() })
    }

    override fun invalidate() {
        super.invalidate()
        // The title stays empty until the menu has loaded.
        withState(viewModel) { state -> toolbar.setTitle(state.orderMenu()?.title ?: "") }
    }

    override fun onResume() {
        super.onResume()
        // For resort id 42 this gives MelvoTor_42_catalogue.
        withState(viewModel) { state -> viewModel.setScreenName("MelvoTor_${state.resortId}_catalogue") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_request, container, false).apply {
            // Both views must be bound here, before invalidate first sets the toolbar title.
            recyclerView = findViewById(R.id.list_content)
            recyclerView.setController(epoxyController)
            toolbar = findViewById(R.id.toolbar)
        }
    }
}
