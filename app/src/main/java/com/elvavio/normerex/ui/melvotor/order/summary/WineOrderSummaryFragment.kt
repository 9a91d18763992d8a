/*
 * Renders the wine order summary as an Epoxy list driven by WineOrderSummaryViewModel state, and
 * sends the order through that view model. Each state change rebuilds the list and sets the
 * toolbar title to the menu title. onResume reports a screen name built from the resort id. The
 * list and the toolbar come from the live-request layout, and the back and confirm clicks go to
 * the view model.
 */
package com.elvavio.normerex.ui.melvotor.order.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import app.ui.models.CenteredTextModel
import app.ui.models.CenteredTitleModel
import app.ui.models.LoadingRowModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.order.melvotor.WineOrderStatus
import com.elvavio.normerex.ui.common.views.AppToolbar

/**
 * The wine order's summary: the wines of the cart with the total, the pick-up choices, and the
 * confirmation that sends the order (a refused order shows the reason under it).
 */
class WineOrderSummaryFragment : EpoxyListFragment() {

    /**
     * Set in onCreateView and read by invalidate and the back listener.
     */
    lateinit var toolbar: AppToolbar

    override val viewModel: WineOrderSummaryViewModel by fragmentViewModel()

    override fun epoxyController() = simpleController(viewModel) { state ->
        val products = state.productsInCart()
        // While the cart is unknown or the order is being sent, only a loading row shows. This
        // also removes the confirm button, so the order can't be sent twice at once.
        if (products == null || state.sendingResult is Loading) {
            add(LoadingRowModel().id("loading"))
            return@simpleController
        }
        products.forEach { productInCart ->
            add(CenteredTextModel().apply {
                // Rows are keyed by product id, and each reads like "2 x" followed by the wine's
                // title.
                id("product-${productInCart.orderProduct.id}")
                title.setValue("${productInCart.count} x ${productInCart.orderProduct.title}")
            })
        }
        add(CenteredTitleModel().apply {
            id("total")
            // Formats to two decimals in the default locale, so 12.5 becomes 12.50, or 12,50 under
            // a French locale.
            title(getString(R.string.wine_order_total, String.format("%.2f", state.totalPrice)))
        })
        state.formData?.let { form ->
            add(CenteredTextModel().apply {
                id("pick-up")
                // Without a delivery range, only the date shows, followed by a space.
                title.setValue("${form.deliveryDate} ${form.deliveryRange?.startTime ?: ""}")
            })
        }
        (state.sendingResult() as? WineOrderStatus.Error)?.let { refused ->
            add(CenteredTextModel().apply {
                // The refusal stays above the confirm button, which is still shown, so the guest
                // can send again.
                id("refused")
                title.setValue(refused.message)
            })
        }
        add(ButtonRowModel().apply {
            id("confirm")
            title(R.string.wine_order_confirm)
            clickListener(View.OnClickListener { viewModel.onConfirmClicked() })
        })
    }

    override fun invalidate() {
        super.invalidate()
        // The title is empty until the menu has loaded.
        withState(viewModel) { state -> toolbar.setTitle(state.menu()?.title ?: "") }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so a resort id abc gives MelvoTor_abc_recapOrder.
        withState(viewModel) { state -> viewModel.setScreenName("MelvoTor_${state.resortId}_recapOrder") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_request, container, false).apply {
            recyclerView = findViewById(R.id.list_content)
            recyclerView.setController(epoxyController)
            toolbar = findViewById(R.id.toolbar)
            // Back is handed to the view model rather than popped here.
            toolbar.setOnBackListener { viewModel.onBackClicked() }
        }
    }
}
