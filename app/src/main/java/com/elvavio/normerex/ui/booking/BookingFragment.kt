/*
 * Builds the booking screen as an Epoxy list redrawn in full from the MvRx state of a
 * BookingViewModel scoped to the host activity. onCreate reads the fragment arguments, stores the
 * trip ids in the view model and only then calls init. On every state change epoxyController lays
 * out a title and duration header, then either a loading row or, by activity type, a step-by-step
 * spa flow or a plain timeslot list with a book button. The spa flow goes masseur gender, day,
 * timeslot, contact form, consent checkbox and confirm. invalidate handles what is not a list row,
 * the blocking loader and the missing-field popin, and onViewCreated subscribes to booking status
 * changes.
 */
package com.elvavio.normerex.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.booking.Gender
import com.elvavio.normerex.ui.core.MvRxEpoxyController

import app.ui.base.EpoxyListFragment
import app.mobile.client.core.addTimeslots
import app.mobile.client.core.addMasseurButton
import app.mobile.client.core.addContactForm
import app.mobile.client.core.addLoading
import app.main.core.ui.formatDuration
import app.booking.TimeslotFilter
import app.booking.SetTripInfoState
import app.booking.CenteredDurationModel
import app.booking.ShowMoreModel
import app.roomservice.order.SimplePopinFragment
import app.ui.models.CenteredTextModel
import app.ui.models.CenteredTitleModel
import app.ui.models.ButtonRowModel
import app.ui.models.ButtonRowModel2
import app.ui.models.CheckboxTextModel
import app.ui.models.Margin16Model
import app.ui.models.Margin32Model
import app.ui.models.SeparatorModel
import i.a.a.a.b.datetime.DateTimeTextFormatter
import i.a.a.a.b.n.actions.FooterItem
import i.a.a.a.b.n.actions.HeaderItem
import i.a.a.a.b.n.actions.SuggestionItem
import org.koin.android.ext.android.inject

class BookingFragment : EpoxyListFragment() {

    /**
     * activityViewModel shares one instance with every fragment of the same activity, so state and
     * the one-shot tracking flags last as long as that instance, not just this fragment.
     */
    override val viewModel: BookingViewModel by activityViewModel()

    /**
     * Koin resolves the formatter lazily on first access; it is only read inside addTimeslots
     * calls during a model build.
     */
    private val formatter: DateTimeTextFormatter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MvRx stores fragment arguments under this key. Without arguments, resortId and contentId
        // become empty strings through orEmpty and tripId stays null.
        val args = arguments?.getParcelable<BookingArgs>("mvrx:arg")
        val resortId = args?.resortId.orEmpty()
        val contentId = args?.contentId.orEmpty()
        val tripId = args?.tripId
        // The trip info must be in state before init runs, so init works on state that already
        // holds these ids.
        viewModel.updateState(SetTripInfoState(resortId, contentId, tripId))
        viewModel.init()
    }

    /**
     * simpleController runs this lambda on each state change and recreates every model. Epoxy
     * diffs the models by id, so each id must be stable across builds and unique within one build.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        state.activityCard()?.let { card ->
            CenteredTitleModel().apply {
                id("title")
                title(card.title)
            }.addTo(this)
            CenteredDurationModel().apply {
                id("duration")
                text(formatDuration(card.durationMinutes))
            }.addTo(this)
        }
        // The loader replaces the content only while no day is selected. If timeslots turn Loading
        // after a day was picked, the existing rows stay instead of collapsing to the loader.
        if (state.selectedDay == null
                && (state.activityCard is Loading
                        || state.spaAvailability is Loading
                        || state.timeslots is Loading)
        ) {
            addLoading(
               "Loading", this
            )
        } else {
            SeparatorModel().id("separator1").addTo(this)

            // Activity types not listed below fall into the empty else branch and show only the
            // header and separator.
            when (state.activityType) {
                ActivityType.SPA -> {
                    val context = requireContext()
                    // Each flag is checked and set on the view model, so the screen name is sent
                    // once per flag even though this builder runs on every state change.
                    if (!viewModel.therapistChoiceTracked) {
                        viewModel.therapistChoiceTracked = true
                        viewModel.setScreenName("SpaActivity_${state.resortId}_TherapistChoice_${state.activityCard()?.contentSlug}")
                    }
                    CenteredTextModel().apply {
                        id(R.string.card_book_select_masseur)
                        title(R.string.card_book_select_masseur)
                    }.addTo(this)

                    // The result is true only when the MAN entry exists and its slot list is
                    // empty. Missing data, such as a null availability, gender map or key, yields
                    // false through the elvis. For example, a map holding only WOMAN gives
                    // noManAvailable = false.
                    val noManAvailable = state.spaAvailability()?.let {
                        it.gender?.get(Gender.MAN.value?.toString())?.timeSlots?.slots?.isEmpty()
                    } ?: false
                    val noWomanAvailable = state.spaAvailability()?.let {
                        it.gender?.get(Gender.WOMAN.value?.toString())?.timeSlots?.slots?.isEmpty()
                    } ?: false

                    // The resource int turned into a string serves as the model id, so it stays
                    // the same across builds. The lambda is the click action and the last argument
                    // is the no-availability flag.
                    addMasseurButton(
                       this,
                       R.string.card_book_select_masseur_man.toString(),
                       state.masseurGender == MasseurGender.MAN,
                       context.getString(R.string.card_book_select_masseur_man),
                       { viewModel.setMasseurGender(MasseurGender.MAN) },
                       noManAvailable
                    )

                    addMasseurButton(
                       this,
                       R.string.card_book_select_masseur_woman.toString(),
                       state.masseurGender == MasseurGender.WOMAN,
                       context.getString(R.string.card_book_select_masseur_woman),
                       { viewModel.setMasseurGender(MasseurGender.WOMAN) },
                       noWomanAvailable
                    )

                    // The indifferent option is flagged as soon as either gender has no slots. For
                    // example, men available and women not gives false || true = true.
                    addMasseurButton(
                       this,
                       R.string.card_book_select_masseur_indifferent.toString(),
                       state.masseurGender == MasseurGender.DONTCARE,
                       context.getString(R.string.card_book_select_masseur_indifferent),
                       { viewModel.setMasseurGender(MasseurGender.DONTCARE) },
                       noManAvailable || noWomanAvailable
                    )
                    // The explanatory row appears under the same condition that flagged the
                    // indifferent button.
                    if (noManAvailable || noWomanAvailable) {
                        Margin16Model().id("margin16-4").addTo(this)
                        CenteredTextModel().apply {
                            id(R.string.card_book_select_masseur_notavailable)
                            title(R.string.card_book_select_masseur_notavailable)
                        }.addTo(this)
                    }

                    /* Day */
                    if (state.masseurGender != null) {
                        // The day section is built only after a masseur gender has been chosen.
                        if (!viewModel.dayChoiceTracked) {
                            viewModel.dayChoiceTracked = true
                            viewModel.setScreenName("SpaActivity_${state.resortId}_DayChoice_${state.activityCard()?.contentSlug}")
                        }
                        CenteredTextModel().apply {
                            id(R.string.card_book_select_day)
                            title(R.string.card_book_select_day)
                        }.addTo(this)
                        // Only the first daysToShowCount days are drawn. For example, 7 booking
                        // days with a count of 3 show 3 buttons, plus the show-more row when
                        // moreDaysAvailable is set.
                        state.bookingDays()?.let { days ->
                            days.take(n = state.daysToShowCount).forEach { day ->
                                val id = day.hashCode().toString()
                                // The model id above comes from day.hashCode(), so it stays the
                                // same while an equal day value comes back on each build.
                                val label = day.menuLabel
                                val isSelected = (state.selectedDay == day)
                                // A day counts as available when any spa slot starts on the same
                                // local date. A null spaTimeSlots gives false, so every day is
                                // then passed as unavailable.
                                val hasAvailability = state.spaTimeSlots?.slots?.any { timeSlot ->
                                    timeSlot.startTime.toLocalDate().isEqual(day.date)
                                } ?: false
                                // Days reuse the masseur button, with the availability negated
                                // into the same flag position the gender buttons use.
                                addMasseurButton(this, id, isSelected, label, { viewModel.selectDay(day) }, !hasAvailability)
                            }
                            if (state.moreDaysAvailable) {
                                ShowMoreModel().apply {
                                    id("moreDaysButton")
                                    textRes(R.string.card_book_next_days)
                                    clickListener { viewModel.showMoreDays() }
                                }.addTo(this)
                            }
                        }
                    }


                    /* Timeslot */
                    val spaTimeSlots = state.spaTimeSlots
                    // TimeslotFilter narrows the slots to the selected day. With no day selected
                    // the unfiltered list is kept, which only affects the wording check further
                    // down.
                    val filteredTimeslots = if (state.selectedDay != null) {
                        TimeslotFilter.filterByDay(state.selectedDay, state.spaTimeSlots)
                    } else {
                        spaTimeSlots
                    }
                    // Timeslot rows need both a selected day and a non-null list. The heading
                    // switches on emptiness, and addTimeslots is still called when the list is
                    // empty.
                    if (state.selectedDay != null && filteredTimeslots != null) {
                        if (filteredTimeslots.slots.isNotEmpty()) {
                            CenteredTextModel().apply {
                                id(R.string.card_book_select_timeslot)
                                title(R.string.card_book_select_timeslot)
                            }.addTo(this)
                        } else {
                            CenteredTextModel().apply {
                                id(R.string.card_book_no_timeslot)
                                title(R.string.card_book_no_timeslot)
                            }.addTo(this)
                        }
                        addTimeslots(this, viewModel, context, formatter, filteredTimeslots, state)
                    }
                    Margin16Model().id("margin16").addTo(this)

                    // extra wording once a masseur gender is chosen and timeslots are available
                    if (state.masseurGender != null) {
                        // Before a day is picked, filteredTimeslots is the whole spa list, so the
                        // wording shows if any spa slot exists at all.
                        val timeslots = filteredTimeslots?.slots
                        if (timeslots != null && timeslots.isNotEmpty()) {
                            CenteredTextModel().apply {
                                id("spa-more-timeslot")
                                title(R.string.card_book_spa_wording_timeslot)
                            }.addTo(this)
                        }
                    }

                    SeparatorModel().id("separator2").addTo(this)

                    Margin16Model().id("margin16-2").addTo(this)

                    // The contact form and its tracking appear only once a timeslot is selected.
                    if (state.selectedTimeslot != null) {
                        val resources = context.resources

                        if (!viewModel.personalInfosTracked) {
                            viewModel.personalInfosTracked = true
                            viewModel.setScreenName("SpaActivity_${state.resortId}_PersonalInfos_${state.activityCard()?.contentSlug}")
                        }

                        CenteredTextModel().apply {
                            id("subtitle")
                            title(R.string.card_book_select_contact)
                        }.addTo(this)
                        // This yields an empty list when the trip is not loaded or has no rooms.
                        val roomNumbers = state.trip()?.rooms.orEmpty().map { room -> room.number }
                        addContactForm(
                           this, viewModel, state, resources,
                           SuggestionItem(roomNumbers, 0),
                           FooterItem(3),
                           HeaderItem(33)
                        )
                        Margin32Model().id("margin16-3").addTo(this)
                    }
                    // The consent block depends only on showBookMedicalContraindication, not on
                    // the earlier steps.
                    if (state.showBookMedicalContraindication) {
                        if (!viewModel.termsOfUseTracked) {
                            viewModel.termsOfUseTracked = true
                            viewModel.setScreenName("SpaActivity_${state.resortId}_TermsOfUse_${state.activityCard()?.contentSlug}")
                        }

                        CenteredTextModel().apply {
                            id("card_book_medical_contraindication_title")
                            title(R.string.card_book_medical_contraindication_title)
                        }.addTo(this)

                        CheckboxTextModel().apply {
                            id("card_book_medical_contraindication_label_accept")
                            textRes(R.string.card_book_medical_contraindication_label_accept)

                            checked(state.isCheckedBookMedicalContraindication)
                            // The listener ignores the new checked value and sends the negation of
                            // the state captured at build time. Each state change rebuilds this
                            // model, so that captured value is the one on screen.
                            checkedChangeListener {
                                viewModel.setCheckedBookMedicalContraindication(!state.isCheckedBookMedicalContraindication)
                            }
                        }.addTo(this)

                        Margin32Model().id("margin32-1").addTo(this)
                    }
                    if (state.activateConfirmedButton) {
                        // With the consent block shown, both the checkbox and a timeslot are
                        // required. For example, a timeslot picked but the box unchecked gives
                        // false.
                        val canTap = if (state.showBookMedicalContraindication) {
                            state.isCheckedBookMedicalContraindication && state.selectedTimeslot != null
                        } else {
                            state.selectedTimeslot != null
                        }
                        ButtonRowModel2().apply {
                            id("confirmButton")
                            withTitleRes(R.string.card_book_confirm)
                            buttonEnabled(canTap)
                            // The click handler receives canTap as computed in this build, so the
                            // view model learns whether the form was complete.
                            clickListener { viewModel.onConfirmClicked(canTap) }
                        }.addTo(this)
                    }
                    Margin32Model().id("margin32").addTo(this)
                }
                // These types show a single list from state.timeslots. Nothing beyond the header
                // and separator appears until it has loaded.
                ActivityType.OTHER, ActivityType.DEEJAY_CONFERENCE, ActivityType.PLAGE_JEUNES -> {
                    val context = requireContext()
                    state.timeslots()?.let { timeslotResponse ->
                        if (timeslotResponse.slots.isNotEmpty()) {
                            CenteredTextModel().apply {
                                id(R.string.card_book_select_timeslot)
                                title(R.string.card_book_select_timeslot)
                            }.addTo(this)
                        } else {
                            CenteredTextModel().apply {
                                id(R.string.card_book_no_timeslot)
                                title(R.string.card_book_no_timeslot)
                            }.addTo(this)
                        }
                        addTimeslots(this, viewModel, context, formatter, timeslotResponse, state)
                        Margin16Model().id("margin16").addTo(this)
                        SeparatorModel().id("separator2").addTo(this)

                        Margin16Model().id("margin16-2").addTo(this)
                        ButtonRowModel().apply {
                            id("confirmButton")
                            title(R.string.card_book_confirm)
                            buttonEnabled(state.selectedTimeslot != null)
                            // book receives the state captured in this build, including its
                            // selectedTimeslot.
                            clickListener { viewModel.book(state) }
                        }.addTo(this)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        // The blocking loader follows bookingStatus, so it is shown exactly while the booking
        // request is Loading.
        withState(viewModel) { state ->
            showBlockingLoader(state.bookingStatus is Loading)

            // invalidate runs on every state change while showMissingFieldPopin stays true. The
            // tag lookup keeps a second popin from being stacked over the one already shown.
            if (state.showMissingFieldPopin
                    && requireFragmentManager().findFragmentByTag("missing-field-popin") == null
            ) {
                val context = requireContext()
                // All three callbacks clear the flag in the view model; the first one also
                // dismisses the popin itself.
                SimplePopinFragment(
                   null,
                   context.getString(R.string.popin_error_form),
                   { it.dismiss(); viewModel.hideMissingFieldPopin() },
                   { viewModel.hideMissingFieldPopin() },
                   { viewModel.hideMissingFieldPopin() },
                   context.getString(R.string.room_services_popin_unavailable_cta)
                ).show(requireFragmentManager(), "missing-field-popin")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_booking, container, false)
        // The recycler must be assigned before setController and before the build listener below
        // uses it.
        recyclerView = view.findViewById(R.id.dispatch_profile_recycler_view)

        recyclerView.setController(epoxyController)

        // keep the last built model in view
        epoxyController.addModelBuildListener {
            // After every model build the list scrolls to its last item. An empty adapter is
            // skipped, since itemCount - 1 would be -1.
            epoxyController.adapter.let { adapter ->
                if (adapter.itemCount > 0) {
                    recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives a recreated activity: its error dialogs go to the current one.
        viewModel.context = requireActivity()
        // UniqueOnly with this id delivers a status only when it differs from the last one
        // delivered to this subscription, so a recreated view does not replay a finished booking.
        // The callback reads the full current state to pass along with the status.
        viewModel.selectSubscribe(BookingState::bookingStatus, UniqueOnly("on-booking-complete")) { status ->
            withState(viewModel) { state ->
                viewModel.onBookingStatusChanged(state, status)
            }
        }
    }
}
