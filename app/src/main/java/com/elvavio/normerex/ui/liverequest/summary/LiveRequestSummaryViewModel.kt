/*
 * Holds the live request summary screen state and fills it at construction by passing itself to
 * three loaders and one reducer, then takes edits from the booking contact form. In init the
 * loaders run through withState and the reducer through setState, so each sees the state as it
 * stands at that point. The loaders reach MvRx's protected asyncSubscribe through subscribeAsync.
 * The companion gets the request service, the user repository and the tracker from Koin, and it
 * passes the activity's application context.
 */
package com.elvavio.normerex.ui.liverequest.summary

import android.content.Context
import app.liverequest2.LiveRequestService
import app.analytics.tracking.AnalyticsTracker
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import app.liverequest.summary.SummaryInterventionListReducer
import app.liverequest.summary.SummaryProfileLoader
import app.liverequest.summary.SummaryRequestLoader
import app.liverequest.summary.SummaryTripLoader
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel
import org.koin.core.KoinComponent
import org.koin.core.get

class LiveRequestSummaryViewModel(
    initialState: LiveRequestSummaryState,
    val requestRepository: LiveRequestService,
    val userRepository: UserRepository,
    val applicationContext: Context,
    navigator: AnalyticsTracker
) : BaseViewModel<LiveRequestSummaryState>(initialState, navigator), BookingContactViewModel {

    /**
     * The steps run in this order, once, at construction. The three loaders and the reducer are
     * each given this view model.
     */
    init {
        withState(SummaryRequestLoader(this))
        withState(SummaryProfileLoader(this))
        withState(SummaryTripLoader(this))
        setState(SummaryInterventionListReducer(this))
    }

    /**
     * Each contact change replaces only its own field via copy and leaves the other two as they
     * were.
     */
    override fun onEmailChange(value: String) {
        setState { copy(contactEmail = value) }
    }

    override fun onPhoneNumberChange(value: String) {
        setState { copy(contactPhoneNumber = value) }
    }

    override fun onRoomChange(value: String) {
        setState { copy(contactRoomNumber = value) }
    }

    /**
     * The loaders subscribe through this: MvRx keeps asyncSubscribe protected.
     */
    fun <T> subscribeAsync(property: kotlin.reflect.KProperty1<LiveRequestSummaryState, com.airbnb.mvrx.Async<T>>, onSuccess: (T) -> Any?) =
        asyncSubscribe(property, onSuccess = { onSuccess(it) })

    companion object : MvRxViewModelFactory<LiveRequestSummaryViewModel, LiveRequestSummaryState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LiveRequestSummaryState): LiveRequestSummaryViewModel {
            // The last get() resolves the AnalyticsTracker inline. The application context is
            // passed rather than the activity, so the view model does not hold the activity.
            val requestRepository: LiveRequestService = get()
            val userRepository: UserRepository = get()
            return LiveRequestSummaryViewModel(state, requestRepository, userRepository, viewModelContext.activity.applicationContext, get())
        }
    }
}
