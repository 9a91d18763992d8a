/*
 * Immutable snapshot of the settings screen; the view model emits changed copies and the fragment
 * rebuilds its rows from each one.
 */
package com.elvavio.normerex.ui.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Language
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.user.Settings

data class SettingsState(
        val settings: Async<Settings> = Uninitialized,
        val trackingAllowed : Int = 0,
        val acceptLanguage : Language? = null,
        val sendingSettings : Async<Settings> = Uninitialized,
        val isUserLoggedIn: Boolean = false,
        val resortId: String? = null,
        val isUserChoosingResort: Boolean = false,
        val syleNor: Async<SyleNor> = Uninitialized): MvRxState {

    /**
     * These tags tell updateSettings which field a switch changed; being body properties, they
     * stay out of equals and copy.
     */
    internal val reminderPropertyTag = "reminder"
    internal val suggestionsPropertyTag = "suggestions"
    internal val photosVideosPropertyTag = "photosVideos"
    internal val invitationsPropertyTag = "invitations"
}
