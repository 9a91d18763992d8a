/*
 * Runs the data loading for a seminar detail screen held in MvRx state: summary and attendees
 * fetchers start at construction, while a resort fetcher starts only once the seminarDetail
 * request succeeds. Each fetcher gets this model and runs against the current state. The companion
 * factory pulls both repositories and the tracker from Koin's root scope, so they must be
 * registered there before the screen opens.
 */
package com.elvavio.normerex.ui.seminar.detail

import app.analytics.tracking.AnalyticsTracker
import app.resort.data.ResortRepository
import app.seminar.SeminarRepository
import app.seminar.detail.SeminarDetailAttendeesFetcher
import app.seminar.detail.SeminarDetailResortFetcher
import app.seminar.detail.SeminarDetailSummaryFetcher
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent

class SeminarDetailModel(initialState: SeminarDetailState, val seminarRepository: SeminarRepository, val resortRepository: ResortRepository, navigator: AnalyticsTracker) : BaseViewModel<SeminarDetailState>(initialState, navigator) {

    init {
        // The resort fetch runs only after seminarDetail succeeds; it never starts while that
        // request is loading or if it fails.
        asyncSubscribe(SeminarDetailState::seminarDetail, onSuccess = {
            withState(SeminarDetailResortFetcher(this@SeminarDetailModel))
        })
        withState(SeminarDetailSummaryFetcher(this@SeminarDetailModel))
        withState(SeminarDetailAttendeesFetcher(this@SeminarDetailModel))
    }

    companion object : MvRxViewModelFactory<SeminarDetailModel, SeminarDetailState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SeminarDetailState): SeminarDetailModel {
            val seminarRepository = getKoin().rootScope.get(SeminarRepository::class, null, null) as SeminarRepository
            return SeminarDetailModel(
                state,
                seminarRepository,
                getKoin().rootScope.get(ResortRepository::class, null, null) as ResortRepository,
                getKoin().rootScope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
        }

        /**
         * Returning null leaves MvRx to build the initial state instead of this factory.
         */
        override fun initialState(viewModelContext: ViewModelContext): SeminarDetailState? {
            return null
        }
    }
}
