/*
 * Loads the resort's More menu into MoreState when created and switches between the top-level menu
 * and one submenu through state updates; MvRx builds it through the companion factory, with the
 * repository and tracker resolved from Koin.
 */
package com.elvavio.normerex.ui.more

import app.analytics.tracking.AnalyticsTracker
import app.resort.data.ResortRepository
import app.ui.base.BaseViewModel
import app.util.mapState
import com.elvavio.normerex.domain.model.SyleNor
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import org.koin.core.KoinComponent
import org.koin.core.get

class MoreViewModel(
    initialState: MoreState,
    private val resortRepository: ResortRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<MoreState>(initialState, navigator) {
    init {
        // Loads the resort's menu entries into the state.
        withState { state ->
            resortRepository.resort(state.resortId).mapState(SyleNor::menuMore).executeDomainState { copy(nodes = it) }
        }
    }

    fun openSubMenu(subMenu: MenuNodeCustomMenu) = setState { copy(subMenu = subMenu) }

    /**
     * Only one submenu is kept in state, so a reset returns straight to the top-level list.
     */
    fun resetSubMenuToBaseMenu() = setState { copy(subMenu = null) }

    companion object : MvRxViewModelFactory<MoreViewModel, MoreState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: MoreState): MoreViewModel =
            MoreViewModel(state, get(), get())
    }
}
