/*
 * Owns the state for the resort screen. It starts a resort query as soon as it is built. It
 * applies a language change by saving the language, clearing the database and zeroing the last CMS
 * poll. The MvRx factory obtains its dependencies from Koin.
 */
package com.elvavio.normerex.ui.lantera

import app.analytics.tracking.AnalyticsTracker
import app.content.dao.DatabaseCleaner
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.ui.base.BaseViewModel
import app.lantera.ResortQueryFunction
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.Language
import org.koin.core.KoinComponent
import org.koin.core.get

class LanteRaViewModel(
    initialState: LanteRaState,
    val repository: ResortRepository,
    val preferences: AppPreferences,
    val databaseHelper: DatabaseCleaner,
    navigator: AnalyticsTracker
) : BaseViewModel<LanteRaState>(initialState, navigator) {


    init{
        // Starts the first resort query at construction with flag false, before any search text
        // exists.
        withState(ResortQueryFunction(this, false))
    }

    /**
     * Performs three steps in order: saves the language, starts an async database clear and sets
     * the recorded last CMS poll to zero.
     */
    fun changeLanguage(language: Language){
        preferences.language = language
        databaseHelper.clearDatabaseAsync()
        preferences.setLastCmsPoll(0)
    }

    /**
     * MvRx calls create with the initial or restored state, while the repository, preferences,
     * cleaner and tracker are looked up from Koin through get.
     */
    companion object : MvRxViewModelFactory<LanteRaViewModel, LanteRaState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext,
                            state: LanteRaState) : LanteRaViewModel? {

           return LanteRaViewModel(state,
               get<ResortRepository>(),
               get<AppPreferences>(),
               get<DatabaseCleaner>(),
               get<AnalyticsTracker>())
        }
    }
}
