package com.elvavio.normerex.ui.seminar.detail

import app.analytics.tracking.AnalyticsTracker
import app.resort.data.ResortRepository
import app.seminar.SeminarRepository
import app.seminar.detail.SeminarDetailAttendeesFetcher
import app.seminar.detail.SeminarDetailResortFetcher
import app.seminar.detail.SeminarDetailSummaryFetcher
import app.ui.base.BaseViewModel
import i.b.a.d0
import i.b.a.w0

class SeminarDetailModel(initialState: SeminarDetailState, val seminarRepository: SeminarRepository, val resortRepository: ResortRepository, navigator: AnalyticsTracker) : BaseViewModel<SeminarDetailState>(initialState, navigator) {

    init {
        // The resort fetch starts only after seminarDetail succeeds. This subscription is
        // registered before the summary fetch below is started.
        asyncSubscribe(SeminarDetailState::seminarDetail, onSuccess = {
            withState(SeminarDetailResortFetcher(this@SeminarDetailModel))
        })
        withState(SeminarDetailSummaryFetcher(this@SeminarDetailModel))
        // Runs alongside the summary fetch and does not wait for seminarDetail.
        withState(SeminarDetailAttendeesFetcher(this@SeminarDetailModel))
    }

    companion object : d0<SeminarDetailModel, SeminarDetailState>, v2.c.c.d {
        @JvmStatic
        override fun create(viewModelContext: w0, state: SeminarDetailState): SeminarDetailModel {
            // Each dependency is resolved from Koin with no qualifier or parameters. The cast
            // throws if the binding has another type.
            val seminarRepository = getKoin().b.b(SeminarRepository::class, null, null) as SeminarRepository
            return SeminarDetailModel(
                state,
                seminarRepository,
                getKoin().b.b(ResortRepository::class, null, null) as ResortRepository,
                getKoin().b.b(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
        }

        override fun initialState(viewModelContext: w0): SeminarDetailState? {
            return null
        }
    }
}
