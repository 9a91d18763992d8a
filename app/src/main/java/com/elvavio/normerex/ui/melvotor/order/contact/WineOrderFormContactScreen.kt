/*
 * Shows a fragment scoped to WineOrderFormContactViewModel and renders its state as an Epoxy list:
 * a loading row while the trip loads, then a subtitle, room items and a confirm button. invalidate
 * keeps the toolbar title in step with the menu and opens a missing-field popin when the state
 * asks for one. onCreateView wires the list and the toolbar before any state is drawn, and
 * onResume reports a screen name built from the resort id.
 */
package com.elvavio.normerex.ui.melvotor.order.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import app.main.ui.core.addRoomItems
import app.ui.base.EpoxyListFragment
import app.main.ui.core.components.rows.buttonRow
import app.main.ui.core.components.rows.centeredTextItem
import app.roomservice.order.SimplePopinFragment
import com.airbnb.mvrx.Loading

/**
 * Saisie des informations du formulaire
 */
class WineOrderFormContactScreen : EpoxyListFragment() {
    /**
     * Scoped to this fragment; the controller, invalidate and onResume all read state from this
     * one instance.
     */
    override val viewModel: WineOrderFormContactViewModel by fragmentViewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: AppToolbar

    /**
     * Builds the list from the current state; the trip's Loading status alone picks the loading
     * branch, whatever the menu holds.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.trip is Loading) {
            addLoading("Loading", this)
        } else {
            val bookingForm = state.trip()
            val menu = state.menu()
            // Nothing but the loading row or an empty list is rendered unless both trip and menu
            // are present.
            if (bookingForm != null && menu != null) {

                centeredTextItem {
                    id("subtitle")
                    title(R.string.room_services_form_confirm_title)
                }

                // An empty rooms list gives an empty list either way; rooms numbered 101 and 102
                // give their numbers in the same order.
                val rooms = if (bookingForm.rooms.isNotEmpty()) {
                    bookingForm.rooms.map { it.number }
                } else {
                    emptyList()
                }
                // The rooms are handed over as a lambda, with two empty lambdas for the other
                // callbacks.
                addRoomItems(viewModel, state, resources, { rooms }, { }, { })

                buttonRow {
                    id("confirm")
                    title(R.string.my_liverequest_cta_confirm)
                    // Confirmation is left to the view model, which decides whether to flag
                    // missing fields.
                    clickListener { _ ->
                        viewModel.onConfirmClicked()
                    }
                }
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            state.menu()?.let { toolbar.title = it.title }
            // The popin is shown while this flag stays set and none is open, so each way of
            // closing it reports back through onDismissPopin.
            if (state.showMissingFieldPopin) {
                // requireContext throws if the fragment is not attached.
                val activity = requireContext()
                val fragmentManager = requireFragmentManager()

                val okString = activity.getString(R.string.popin_error_form)
                val submitString = activity.getString(R.string.room_services_popin_unavailable_cta)
                // The tag lookup keeps a second popin from stacking when invalidate runs again
                // while one is still open.
                fragmentManager?.takeIf { it.findFragmentByTag("missing-field-popin") == null }?.let {
                    // Built with no first argument, the error text, three callbacks that each
                    // notify the view model, and the button label.
                    SimplePopinFragment(
                        null,
                        okString,
                        { d ->
                            viewModel.onDismissPopin()
                            // Only this callback dismisses the dialog itself after notifying the
                            // view model.
                            d.dismiss()
                        },
                        { viewModel.onDismissPopin() },
                        { viewModel.onDismissPopin() },
                        submitString
                    ).show(fragmentManager, "missing-field-popin")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutView = inflater.inflate(R.layout.fragment_appbar_content, container, false)
        recyclerView = layoutView.findViewById<EpoxyRecyclerView>(R.id.list_content)
        recyclerView.setController(epoxyController)
        // invalidate reads toolbar, so it must be set before any state change.
        toolbar = layoutView.findViewById(R.id.toolbar)
        toolbar.setOnBackListener { viewModel.onBackClicked() }
        return layoutView
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The name embeds the resort id, so resortId 42 gives "MelvoTor_42_personalInformation".
        withState(viewModel) { state ->
            viewModel.setScreenName("MelvoTor_${state.resortId}_personalInformation")
        }
    }
}
