/*
 * Shows a room-service order for review as an Epoxy list built from RoomServiceOrderSummaryState,
 * ending in a confirm button. The view model's sendingResult drives the flow: while it is Loading
 * a blocking loader covers the screen, each new Fail is shown once as a toast, and a successful
 * status leads to openMadeRequests. Each state change reruns invalidate, which also sets the
 * toolbar title from the menu, and rebuilds the list through epoxyController. onCreateView must
 * assign recyclerView and toolbar before invalidate reads the toolbar.
 */
package com.elvavio.normerex.ui.roomservice.order.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.time.DayProvider
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import app.ui.models.Margin16Model
import app.ui.models.ParagraphTitleModel
import app.order.OrderSummaryItemModel
import app.order.OrderSummarySectionTitleModel
import app.order.clickListener
import i.a.a.a.b.datetime.DateTimeTextFormatter
import i.a.a.a.b.datetime.DayLabelFormatter
import app.roomservice.order.summary.OrderSummaryClickListener
import app.ui.formatTimeRange
import app.ui.setupAppBar
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrderStatus
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel
import org.koin.android.ext.android.inject
import unnamed.RoomServiceOrderSummaryClickListener

class RoomServiceOrderSummaryFragment : EpoxyListFragment() {

    /**
     * Scoped to this fragment, so its state lives as long as this screen and is not shared with
     * other fragments of the activity.
     */
    override val viewModel: RoomServiceOrderSummaryViewModel by fragmentViewModel()

    val timeFormatter: DateTimeTextFormatter by inject()
    private val dayLabelFormatter: DayLabelFormatter by inject()
    private val dayProvider: DayProvider by inject()

    /**
     * Set in onCreateView; being lateinit, any read before that throws instead of returning null.
     */
    private lateinit var toolbar: AppToolbar

    /**
     * Holds the last failure already toasted; the identity check in invalidate compares against
     * it, so repeated invalidations with the same Fail object show one toast, while a later,
     * different Fail shows another.
     */
    private var shownSendingFail: Fail<*>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        return inflater
            .inflate(R.layout.fragment_appbar_content, container, false)
            .also { view ->
                recyclerView = view.findViewById(R.id.list_content)
                // Attaching the controller here makes later state changes rebuild this list.
                recyclerView.setController(epoxyController)
                toolbar = view.findViewById(R.id.toolbar)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The name embeds the resort id, so resortId "r1" reports "RoomServiceFunnel_r1_summary";
        // doing it in onResume reports it again each time the screen comes back to the front.
        withState(viewModel) { state ->
            viewModel.setScreenName("RoomServiceFunnel_${state.resortId}_summary")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The trailing lambda is the success callback, so handleSuccess runs only when sending
        // returns a status; it is delivered once, so Back from the requests made does not open
        // them again.
        viewModel.asyncSubscribe(
            RoomServiceOrderSummaryState::sendingResult,
            UniqueOnly("sendingResult")
        ) { sendingResult ->
            handleSuccess(sendingResult)
        }
    }

    private fun handleSuccess(sendingResult: RoomServiceOrderStatus) {
        // The order now stands among the requests made of the room-service rubric
        viewModel.openMadeRequests()
    }

    /**
     * Runs on every state change, so everything below is derived afresh from the current state.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            if (state.sendingResult is Loading<*>) {
                showBlockingLoader(true)
            } else {
                showBlockingLoader(false)
            }
            // `!==` compares references, not equality, so an equal but new Fail still counts as
            // unshown.
            if (state.sendingResult is Fail<*> && state.sendingResult !== shownSendingFail) {
                shownSendingFail = state.sendingResult as Fail<*>
                Toast.makeText(
                    requireContext(),
                    (state.sendingResult as Fail<*>).error.localizedMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
            // With no menu the title is left as it was, not cleared.
            state.menu()?.let { menu ->
                toolbar.setTitle(menu.title)
            }
        }
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.formData != null) {
            add(
                ParagraphTitleModel().apply {
                    // The string resource doubles as the Epoxy model id, so each id must appear
                    // only once in this list.
                    id(R.string.room_services_form_summary_title)
                    title(R.string.room_services_form_summary_title)
                }
            )
            add(Margin16Model().apply { id("margin-room_services_form_summary_info_delivery")})

            add(
                OrderSummarySectionTitleModel().apply {
                    id(R.string.room_services_form_summary_info_delivery)
                    title(R.string.room_services_form_summary_info_delivery)
                    // Index 0 marks the delivery section's listener; the order section below
                    // passes 1, and both get the current state.
                    clickListener(RoomServiceOrderSummaryClickListener(0, this@RoomServiceOrderSummaryFragment, state))
                }
            )

            add(
                OrderSummaryItemModel().apply {
                    id(R.string.room_services_form_summary_room)
                    title(R.string.room_services_form_summary_room)
                    value(state.formData.room)
                }
            )

            add(
                OrderSummaryItemModel().apply {
                    id(R.string.room_services_form_summary_phone)
                    title(R.string.room_services_form_summary_phone)
                    value(state.formData.phone)
                }
            )

            add(
                OrderSummaryItemModel().apply {
                    id(R.string.room_services_form_summary_email)
                    title(R.string.room_services_form_summary_email)
                    value(state.formData.email)
                }
            )

            add(Margin16Model().apply { id("margin-room_services_form_summary_info_order")})

            add(
                OrderSummarySectionTitleModel().apply {
                    id(R.string.room_services_form_summary_info_order)
                    title(R.string.room_services_form_summary_info_order)
                    clickListener(RoomServiceOrderSummaryClickListener(1, this@RoomServiceOrderSummaryFragment, state))
                }
            )

            add(
                OrderSummaryItemModel().apply {
                    id(R.string.room_services_form_summary_time)
                    title(R.string.room_services_form_summary_time)
                    // An absent time shows "_" instead of a formatted range.
                    value(state.formData.time?.let { formatTimeRange(it, timeFormatter) } ?: "_")
                }
            )

            add(
                OrderSummaryItemModel().apply {
                    id(R.string.room_services_form_summary_nb_person)
                    title(R.string.room_services_form_summary_nb_person)
                    value(state.formData.personCount.toString())
                }
            )

            // Each option is a triple read as id, title and quantity; the quantity goes through
            // toInt both in the test and in the shown value, so a row appears only when that
            // integer is above zero.
            state.formData.options.forEach {
                if (it.third.toInt() > 0) {
                    add(
                        OrderSummaryItemModel().apply {
                            // Keyed by the option's first value, so two options with the same
                            // first value would give two models with the same id.
                            withId(it.first)
                            titleText(it.second)
                            value(it.third.toInt().toString())
                        }
                    )
                }
            }

            add(
                ButtonRowModel().apply {
                    id("confirm")
                    title(R.string.my_liverequest_cta_confirm)
                    // The confirm listener gets the fragment, not the state, so it works from
                    // whatever it reads at click time.
                    clickListener(OrderSummaryClickListener(this@RoomServiceOrderSummaryFragment))
                }
            )
        }
    }

    /**
     * Falls back to an empty title and passes a null image when the state has no menu, with the
     * caller's textId handed on unchanged.
     */
    fun showMenuHeader(state: RoomServiceOrderSummaryState, textId: Int) {
        setupAppBar(
            state.menu()?.title ?: "",
            state.menu()?.imageTiny,
            textId,
            false,
            null,
            false,
            {},
            {}
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
