/*
 * Owns the room screen state and, once at construction, hands the current state to a RoomLoader
 * built from this view model. MvRx creates the view model through the companion factory.
 */
package com.elvavio.normerex.ui.room

import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.room.RoomLoader
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import org.koin.core.KoinComponent
import org.koin.core.get

class RoomViewModel(
    initialState: RoomState,
    val repository: ContentRepository,
    navigator: AnalyticsTracker
) :
    BaseViewModel<RoomState>(initialState, navigator) {

    init {
        withState(RoomLoader(this))
    }

    companion object : MvRxViewModelFactory<RoomViewModel, RoomState>, KoinComponent {

        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: RoomState
        ): RoomViewModel {
            // Koin resolves the repository and the analytics tracker by their parameter types.
            return RoomViewModel(
                state,
                get(),
                get()
            )
        }
    }
}
