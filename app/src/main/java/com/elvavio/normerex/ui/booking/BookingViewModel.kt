/*
 * Drives the booking screen for one activity card: init loads the card, trip and user profile
 * through loader objects that call back into this model, and it subscribes once to contact-field,
 * trip and profile results. The user then picks a masseur gender, a day and a timeslot. For spa,
 * the gender narrows the timeslots taken from the spa availability; for other activities, an
 * already chosen day triggers a timeslot refetch. Confirming goes through onConfirmClicked, then
 * book, then submitBooking, which calls the trip booking service and writes the result into
 * bookingStatus. forcePressed follows the same path but passes true as the check flag.
 * onBookingStatusChanged turns that status into navigation or an error dialog. The flags declared
 * as plain vars live outside the MvRx state, so init resets them.
 */
package com.elvavio.normerex.ui.booking

import android.content.Context
import android.util.Log
import app.analytics.TherapistGenderKey as GenderValue
import app.analytics.spa.SpaActivityEvent as MasseurGenderSelectedEvent
import app.time.DayProvider as CurrentDateProvider
import app.analytics.tracking.AnalyticsTracker as Navigator
import app.cache.prefs.AppPreferences as Preferences
import app.resort.data.ResortRepository
import app.booking2.TripBookingService as TripRepository
import app.trip.dates.UserRepository
import app.spa.availability.SpaAvailabilityRepository as UserServicesRepository
import app.ui.base.BaseViewModel
import app.booking.BookingProfileAction
import app.booking.ContactEmailProperty
import app.booking.ContactFieldsChangedAction
import app.booking.ContactPhoneProperty
import app.booking.ContactRoomProperty
import app.booking.FetchTripIfMissing
import app.booking.FetchUserProfile
import app.booking.LoadActivityCardState
import app.booking.FetchTimeslotsState
import app.booking.TripProperty
import app.booking.TripStateAction
import i.a.a.a.b.datetime.DayLabelFormatter
import app.client.core.ui.common.dialog.showErrorDialog
import app.client.core.ui.toGenderId
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.domain.model.booking.BookingStatus
import app.booking.BookingDaysCountLambda
import app.booking.SelectTimeslotState
import app.booking.UpdateSpaTimeslotsState
import com.elvavio.normerex.domain.model.booking.Gender
import com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel
import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel
import org.koin.core.KoinComponent
import app.network.client.Resource
import io.reactivex.Observable
import kotlin.reflect.KProperty1
import org.koin.core.get

class BookingViewModel(
    initialState: BookingState,
    @Suppress("unused") val activityCardRepository: ActivityCardRepository,
    @Suppress("unused") val resortRepository: ResortRepository,
    @Suppress("unused") val applicationContext: Context,
    val tripRepository: TripRepository,
    @Suppress("unused") val userRepository: UserRepository,
    val preferences: Preferences,
    var context: Context,
    @JvmField val dayNameMapper: DayLabelFormatter,
    @Suppress("unused") val userServicesRepository: UserServicesRepository,
    @Suppress("unused") val currentDateProvider: CurrentDateProvider,
    navigator: Navigator
) : BaseViewModel<BookingState>(initialState, navigator), BookingPopinViewModel, BookingContactViewModel {

    /**
     * These flags are plain fields, not BookingState fields, so state changes do not trigger them
     * and the MvRx state does not hold them.
     */
    var contactChecked = false

    var genderWarningShown = false

    var pendingBookingFlag = false
    var resortLoaded = false
    var contraindicationShown = false
    /**
     * This flag is not reset by init, so calling init again does not register duplicate
     * subscriptions.
     */
    private var resultsSubscribed = false

    /**
     * Resets the flags so that calling init again starts fresh, then loads the card, trip and
     * profile and subscribes once to contact fields, trip and profile results.
     */
    fun init() {
        contactChecked = false
        genderWarningShown = false
        pendingBookingFlag = false
        resortLoaded = false
        contraindicationShown = false

        setState { copy(lastVisitedResort = preferences.getLastVisitedResort()) }

        // The loaders are handed this view model and run with the current state; they load the
        // activity card, the trip if absent, and the user profile.
        withState(LoadActivityCardState(this))
        withState(FetchTripIfMissing(this))
        withState(FetchUserProfile(this))

        if (!resultsSubscribed) {
            resultsSubscribed = true
            // ContactFieldsChangedAction runs whenever any of the three contact fields changes.
            selectSubscribe(BookingState::contactEmail, BookingState::contactPhoneNumber, BookingState::contactRoomNumber, ContactFieldsChangedAction(this))

            asyncSubscribe(BookingState::trip, onSuccess = TripStateAction(this))

            asyncSubscribe(BookingState::userProfile, onSuccess = BookingProfileAction(this))
        }
    }

    /**
     * Callers must filter out a null slot or tripId first; check throws IllegalStateException
     * otherwise. After the checks, both values are smart-cast to non-null for the calls below.
     */
    fun submitBooking(state: BookingState, shouldCheckGoodTOP: Boolean, masseurGender: String?, upsell: Boolean) {
        check(state.selectedTimeslot != null) { "bug: selected time slot null check should have been already done" }
        check(state.tripId != null) { "bug: tripId null check should have been already done" }

        // Only spa sends the contact fields, the masseur gender id and the upsell flag. Other
        // activities send just the trip, content, slot and check flag. Either result is reduced
        // into bookingStatus.
        if (state.activityType == ActivityType.SPA) {
            tripRepository.bookTripWithContact(
                    state.tripId,
                    state.contentId,
                    state.selectedTimeslot,
                    shouldCheckGoodTOP,
                    contactEmail = state.contactEmail,
                    contactPhoneNumber = state.contactPhoneNumber,
                    contactRoomNumber = state.contactRoomNumber,
                    genderId = masseurGender,
                    upsell = upsell
            ).executeDomainState { copy(bookingStatus = it) }
        } else {
            tripRepository.bookTripWithDefaults(state.tripId, state.contentId, state.selectedTimeslot, shouldCheckGoodTOP)
                    .executeDomainState { copy(bookingStatus = it) }
        }
    }

    /**
     * forcePressed is the one entry point that passes true as shouldCheckGoodTOP; its guards are
     * otherwise the same as book's.
     */
    override fun forcePressed() = withState { state ->
        when {
            // A missing timeslot is only logged, while a missing tripId also shows the error
            // dialog to the user.
            state.selectedTimeslot == null -> Log.e("cm.ui", "selectedTimeslot shouldn't be null here")

            state.tripId == null -> {
                Log.e("cm.ui", "TripId is mandatory to create a booking")
                showErrorDialog(context)
            }

            // While a booking request is Loading, repeated presses do nothing, so no second
            // booking is sent.
            state.bookingStatus is Loading<*> -> Unit

            else -> {
                submitBooking(state, true, state.masseurGender.toGenderId(), state.activityType == ActivityType.SPA)
            }
        }
    }

    fun selectMasseurGender(gender: MasseurGender) = setState {
        if (activityType == ActivityType.SPA) {
            when {
                // Only the warning flag matching the current popin is cleared: the
                // contraindication flag when that popin applies, otherwise the gender warning
                // flag.
                showBookMedicalContraindication -> contraindicationShown = false
                else -> genderWarningShown = false
            }

            // spaAvailability() is null until the availability has loaded. In that case, or when
            // the per-gender map lacks the key, the timeslots become null. Gender keys are looked
            // up as strings of Gender.value.
            val spaAvailability = spaAvailability()
            val timeslots: Timeslots? = when (gender) {
                MasseurGender.MAN -> spaAvailability?.gender?.get(Gender.MAN.value?.toString())?.timeSlots
                MasseurGender.WOMAN -> spaAvailability?.gender?.get(Gender.WOMAN.value?.toString())?.timeSlots
                MasseurGender.DONTCARE -> spaAvailability?.timeSlots
            }
            // For example, 12 slots gives 12 > 10, so notify is true; exactly 10 slots or null
            // timeslots (counted as 0) gives false.
            val numberOfSlotsMinimum = 10
            val numberOfSlots = timeslots?.slots?.size ?: 0
            val highSlotAvailability = numberOfSlots > numberOfSlotsMinimum
            val shouldNotifyAboutSlots = highSlotAvailability

            // The day and slot are cleared because a slot picked under the previous gender may be
            // absent from the new list.
            copy(
                numberOfSlotsMinimum = numberOfSlotsMinimum,
                shouldNotifyAboutSlots = shouldNotifyAboutSlots,
                selectedDay = null,
                selectedTimeslot = null,
                masseurGender = gender,
                spaTimeSlots = timeslots
            )
        } else {
            copy(
                masseurGender = gender
            )
        }
    }.also {
        // For spa, the chosen gender is logged as female, male or indifferent. The second argument
        // joins the resort id and the card slug, for example "r1_massage", or "r1_null" if the
        // card is not loaded.
        withState(this) { state ->
            if (state.activityType == ActivityType.SPA) {
                val resortId = state.resortId
                val contentSlug = state.activityCard()?.contentSlug
                val genderLabel = when (gender) {
                    MasseurGender.WOMAN -> "female"
                    MasseurGender.MAN -> "male"
                    MasseurGender.DONTCARE -> "indifferent"
                }
                eventLogger.handler.onEvent(MasseurGenderSelectedEvent(GenderValue(genderLabel), "${resortId}_$contentSlug"))
            } else {
                // For other activities, timeslots are refetched only if a day is already selected;
                // with no day, nothing is fetched.
                state.selectedDay?.let { withState(FetchTimeslotsState(this)) }
            }
        }
    }

    /**
     * Each contact change is picked up by the selectSubscribe registered in init.
     */
    override fun onEmailChange(text: String) = setState { copy(contactEmail = text) }

    override fun onPhoneNumberChange(text: String) = setState { copy(contactPhoneNumber = text) }

    override fun onRoomChange(roomNumber: String) = setState { copy(contactRoomNumber = roomNumber) }

    /** MvRx's asyncSubscribe, open to the loaders outside the view model. */
    fun <T> subscribeAsync(asyncProp: KProperty1<BookingState, Async<T>>, onSuccess: (T) -> Any?) {
        // No failure handler is registered, and the callback's return value is discarded so the
        // listener returns Unit.
        asyncSubscribe(asyncProp, onFail = null, onSuccess = { value: T -> onSuccess(value); Unit })
    }

    /** executeDomainState with the reducer alone, as the loaders pass it. */
    @JvmName("executeDomainStateWith")
    fun <T> Observable<out Resource<out T>>.executeDomainState(stateReducer: BookingState.(Async<T>) -> BookingState) =
        executeDomainState(false, true, stateReducer)

    // Each spa step's screen name is sent once (see BookingFragment).
    var therapistChoiceTracked = false
    var dayChoiceTracked = false
    var personalInfosTracked = false
    var termsOfUseTracked = false

    fun setMasseurGender(gender: MasseurGender) = selectMasseurGender(gender)

    /** For spa, the day's timeslots replace the list and the chosen slot is cleared. */
    fun selectDay(day: Day) = setState(UpdateSpaTimeslotsState(this, day))

    /**
     * The selection is applied by the SelectTimeslotState reducer, which receives this view model.
     */
    fun selectTimeslot(timeslot: Timeslot) = setState(SelectTimeslotState(this, timeslot))

    /** Five more days, at most all of them. */
    fun showMoreDays() = withState(BookingDaysCountLambda(this))

    fun setCheckedBookMedicalContraindication(checked: Boolean) = setState { copy(isCheckedBookMedicalContraindication = checked) }

    fun hideMissingFieldPopin() = setState { copy(showMissingFieldPopin = false) }

    /**
     * A spa booking needs an email or a phone number to be reached at: with neither, the
     * missing-field popin shows. Otherwise a form ready to book is submitted.
     */
    fun onConfirmClicked(canTap: Boolean) = withState { state ->
        if (state.activityType == ActivityType.SPA && state.contactEmail.isBlank() && state.contactPhoneNumber.isBlank()) {
            // Blank means empty or whitespace only. The booking is not sent, and the popin stays
            // until hideMissingFieldPopin is called.
            setState { copy(showMissingFieldPopin = true) }
        } else if (canTap) {
            // When canTap is false and contact is present, the tap is ignored without feedback.
            book(state)
        }
    }

    /**
     * Same guards as forcePressed, but an overlap with another booking of the trip is not forced:
     * the server refuses it.
     */
    fun book(state: BookingState) {
        // Guard order matters: slot first, then tripId, then an in-flight request. This guarantees
        // the checks in submitBooking hold.
        when {
            state.selectedTimeslot == null -> Log.e("cm.ui", "selectedTimeslot shouldn't be null here")
            state.tripId == null -> {
                Log.e("cm.ui", "TripId is mandatory to create a booking")
                showErrorDialog(context)
            }
            state.bookingStatus is Loading<*> -> Unit
            else -> submitBooking(state, false, state.masseurGender.toGenderId(), state.activityType == ActivityType.SPA)
        }
    }

    /**
     * A spa booking made opens its confirmation; any other booking made goes back to the card. A
     * refused or failed booking shows the error dialog.
     */
    fun onBookingStatusChanged(state: BookingState, status: Async<BookingStatus>) {
        // status() yields a value only once the request has succeeded. Uninitialized and Loading
        // do nothing; Fail shows the dialog.
        when (val result = status()) {
            null -> if (status is Fail) showErrorDialog(context)
            is BookingStatus.Success -> if (state.activityType == ActivityType.SPA) navigator.openSpaBookingSuccess() else navigator.goBack()
            else -> showErrorDialog(context)
        }
    }

    /**
     * Dependencies come from Koin; the context parameter receives the activity, which
     * showErrorDialog uses until BookingFragment hands in the activity it is shown in.
     */
    companion object : MvRxViewModelFactory<BookingViewModel, BookingState>, KoinComponent {

        /**
         * Arguments are positional, so their order must match the constructor. Koin's Context
         * fills applicationContext, while context receives the hosting activity.
         */
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: BookingState): BookingViewModel =
                BookingViewModel(
                        state,
                        get<ActivityCardRepository>(),
                        get<ResortRepository>(),
                        get<Context>(),
                        get<TripRepository>(),
                        get<UserRepository>(),
                        get<Preferences>(),
                        viewModelContext.activity,
                        get<DayLabelFormatter>(),
                        get<UserServicesRepository>(),
                        get<CurrentDateProvider>(),
                        get<Navigator>()
                )

        /**
         * Returning null lets MvRx build the initial BookingState itself, from the fragment
         * arguments or the default constructor.
         */
        override fun initialState(viewModelContext: ViewModelContext) = null
    }
}
