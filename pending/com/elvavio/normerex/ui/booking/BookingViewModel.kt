package com.elvavio.normerex.ui.booking

import android.content.Context
import android.util.Log
import app.client.core.analytics.GenderValue
import app.client.core.analytics.event.MasseurGenderSelectedEvent
import app.client.core.data.date.CurrentDateProvider
import app.client.core.data.navigation.Navigator
import app.client.core.data.preferences.Preferences
import app.resort.data.ResortRepository
import app.client.core.data.trip.TripRepository
import app.trip.dates.UserRepository
import app.client.core.data.userservices.UserServicesRepository
import app.ui.base.BaseViewModel
import app.booking.BookingProfileAction
import app.booking.ContactEmailProperty
import app.booking.ContactFieldsChangedAction
import app.booking.ContactPhoneProperty
import app.booking.ContactRoomProperty
import app.booking.FetchTripIfMissing
import app.booking.FetchUserProfile
import app.booking.LoadActivityCardState
import app.booking.LoadTimeslotsForDay
import app.booking.TripProperty
import app.booking.TripStateAction
import app.booking.UserProfileGetter
import i.a.a.a.b.datetime.DayLabelFormatter
import app.client.core.ui.common.dialog.showErrorDialog
import app.client.core.ui.toGenderId
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.domain.model.booking.Gender
import com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel
import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel
import org.koin.core.KoinComponent
import org.koin.core.get

class BookingViewModel(
    initialState: BookingState,
    @Suppress("unused") val activityCardRepository: ActivityCardRepository,
    @Suppress("unused") val resortRepository: ResortRepository,
    @Suppress("unused") val applicationContext: Context,
    val tripRepository: TripRepository,
    @Suppress("unused") val userRepository: UserRepository,
    val preferences: Preferences,
    val context: Context,
    @Suppress("unused") val dayNameMapper: DayLabelFormatter,
    @Suppress("unused") val userServicesRepository: UserServicesRepository,
    @Suppress("unused") val currentDateProvider: CurrentDateProvider,
    navigator: Navigator
) : BaseViewModel<BookingState>(initialState, navigator), BookingPopinViewModel, BookingContactViewModel {

    var contactChecked = false

    var genderWarningShown = false

    var pendingBookingFlag = false
    var resortLoaded = false
    var contraindicationShown = false

    /**
     * Resets the flags so that calling init again starts fresh, then loads the card, trip and
     * profile and subscribes to contact fields, trip and profile results.
     */
    fun init() {
        contactChecked = false
        genderWarningShown = false
        pendingBookingFlag = false
        resortLoaded = false
        contraindicationShown = false

        setState { copy(lastVisitedResort = preferences.getLastVisitedResort()) }

        withState(LoadActivityCardState(this))
        withState(FetchTripIfMissing(this))
        withState(FetchUserProfile(this))

        selectSubscribe(ContactEmailProperty, ContactPhoneProperty, ContactRoomProperty, ContactFieldsChangedAction(this))

        asyncSubscribe(TripProperty, onSuccess = TripStateAction(this))

        asyncSubscribe(UserProfileGetter, onSuccess = BookingProfileAction(this))
    }

    /**
     * Callers must already have checked the timeslot and tripId, or check throws
     * IllegalStateException; after the checks both are smart-cast non-null. The result lands in
     * bookingStatus.
     */
    fun submitBooking(state: BookingState, shouldCheckGoodTOP: Boolean, masseurGender: String?, upsell: Boolean) {
        check(state.selectedTimeslot != null) { "bug: selected time slot null check should have been already done" }
        check(state.tripId != null) { "bug: tripId null check should have been already done" }

        // Only SPA sends contact fields, masseur gender and upsell; other types use the defaults
        // call.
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
     * Same guards as submitBooking, so check never throws from here. A booking already Loading is
     * ignored, which prevents a second submission. This path always passes shouldCheckGoodTOP =
     * true, with upsell true only for SPA.
     */
    override fun forcePressed() = withState { state ->
        when {
            // A missing timeslot is only logged; no dialog is shown.
            state.selectedTimeslot == null -> Log.e("cm.ui", "selectedTimeslot shouldn't be null here")

            state.tripId == null -> {
                Log.e("cm.ui", "TripId is mandatory to create a booking")
                showErrorDialog(context)
            }

            state.bookingStatus is Loading<*> -> Unit

            else -> {
                submitBooking(state, true, state.masseurGender.toGenderId(), state.activityType == ActivityType.SPA)
            }
        }
    }

    /**
     * For SPA, changing gender swaps in that gender's timeslots and clears the chosen day and
     * slot, because the old slot may not exist in the new list.
     */
    fun selectMasseurGender(gender: MasseurGender) = setState {
        if (activityType == ActivityType.SPA) {
            when {
                // Clears only one flag: the contraindication flag when that popin applies,
                // otherwise the gender-warning flag.
                showBookMedicalContraindication -> contraindicationShown = false
                else -> genderWarningShown = false
            }

            val spaAvailability = spaAvailability()
            val timeslots: Timeslots? = when (gender) {
                MasseurGender.MAN -> spaAvailability?.gender?.get(Gender.MAN.value?.toString())?.timeSlots
                MasseurGender.WOMAN -> spaAvailability?.gender?.get(Gender.WOMAN.value?.toString())?.timeSlots
                MasseurGender.DONTCARE -> spaAvailability?.timeSlots
            }
            // Notification needs more than the minimum: 11 slots notify, 10 do not. A missing list
            // counts as 0.
            val numberOfSlotsMinimum = 10
            val numberOfSlots = timeslots?.slots?.size ?: 0
            val highSlotAvailability = numberOfSlots > numberOfSlotsMinimum
            val shouldNotifyAboutSlots = highSlotAvailability

            copy(
                numberOfSlotsMinimum = numberOfSlotsMinimum,
                shouldNotifyAboutSlots = shouldNotifyAboutSlots,
                selectedDay = null,
                selectedTimeslot = null,
                masseurGender = gender,
                timeslots = timeslots
            )
        } else {
            copy(
                masseurGender = gender
            )
        }
    }.also {
        // Non-SPA types keep selectedDay, so that day's timeslots are reloaded for the new gender;
        // SPA only logs analytics.
        withState(this) { state ->
            if (state.activityType == ActivityType.SPA) {
                val resortId = state.resortId
                val contentSlug = state.activityCard()?.contentSlug
                val genderLabel = when (gender) {
                    MasseurGender.WOMAN -> "female"
                    MasseurGender.MAN -> "male"
                    MasseurGender.DONTCARE -> "indifferent"
                }
                // Label joins resortId and slug with an underscore; a null slug becomes
                // "<resortId>_null" via the string template.
                eventLogger.tracker.track(MasseurGenderSelectedEvent(GenderValue(genderLabel), "${resortId}_$contentSlug"))
            } else {
                state.selectedDay?.let { withState(LoadTimeslotsForDay(this, it)) }
            }
        }
    }

    override fun onEmailChange(text: String) = setState { copy(contactEmail = text) }

    override fun onPhoneNumberChange(text: String) = setState { copy(contactPhoneNumber = text) }

    override fun onRoomChange(roomNumber: String) = setState { copy(contactRoomNumber = roomNumber) }

    /**
     * Dependencies come from Koin; the context parameter receives the activity, which
     * showErrorDialog uses.
     */
    companion object : MvRxViewModelFactory<BookingViewModel, BookingState>, KoinComponent {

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
         * Returning null lets MvRx build the initial state from the fragment arguments.
         */
        override fun initialState(viewModelContext: ViewModelContext) = null
    }
}
