/*
 * Renders the settings screen as an Epoxy list built from SettingsViewModel's SettingsState: each
 * state change rebuilds the rows, and each switch or language pick reports back to the view model,
 * which produces the next state. Notification switches appear only when a settings value is
 * available. Tracking and language rows follow them, or appear alone when there is no settings
 * value and the user is not logged in. invalidate shows a blocking loader while a settings update
 * is in flight.
 */
package com.elvavio.normerex.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Language
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import app.ui.base.EpoxyListFragment
import app.settings.LanguageSelectedAction
import app.settings.SettingsBasicItemModel
import app.settings.SettingsLanguageItemModel
import app.settings.SettingsTitleItemModel
import app.settings.key
import app.settings.onCheckedChangeListener
import app.settings.switchState
import com.elvavio.normerex.ui.terms.buildLoadingState

class SettingsFragment : EpoxyListFragment() {

    /**
     * Scoped to this fragment, so the state lives and is cleared with the fragment.
     */
    override val viewModel: SettingsViewModel by fragmentViewModel()

    /**
     * Runs on every state change, and each listener captures that pass's settings and state. For
     * example, switching Reminders on calls updateSettings(settings, "reminder", true) with the
     * values shown when the row was built.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.settings is Loading) {
            // A placeholder row while settings are being fetched.
            buildLoadingState("Loading Settings")
        }

        // settings() yields null unless the Async holds a value, so the four notification switches
        // exist only once one is available.
        state.settings()?.let { settings ->

            add(SettingsTitleItemModel().apply {
                key("Push Notifications Settings")
                title(getString(R.string.my_settings_notifications))
            })

            add(SettingsBasicItemModel().apply {
                key("Reminders Row")
                title(getString(R.string.my_settings_reminders))
                description(getString(R.string.my_settings_reminders_desc))
                switchState(settings.reminder)
                onCheckedChangeListener { value ->
                    viewModel.updateSettings(settings, state.reminderPropertyTag, value)
                }
            })

            add(SettingsBasicItemModel().apply {
                key("Suggestions Row")
                title(getString(R.string.my_settings_suggestions))
                description(getString(R.string.my_settings_suggestions_desc))
                switchState(settings.suggestions)
                onCheckedChangeListener { value ->
                    viewModel.updateSettings(settings, state.suggestionsPropertyTag, value)
                }
            })

            add(SettingsBasicItemModel().apply {
                key("Photos And Videos Row")
                title(getString(R.string.my_settings_photos_videos))
                description(getString(R.string.my_settings_photos_videos_desc))
                switchState(settings.photosVideos)
                onCheckedChangeListener { value ->
                    viewModel.updateSettings(settings, state.photosVideosPropertyTag, value)
                }
            })

            add(SettingsBasicItemModel().apply {
                key("Ratings Row")
                // Unlike the rows above, the texts come from resource ids; the switch reads and
                // writes the invitations field.
                titleRes(R.string.my_settings_social)
                descriptionRes(R.string.my_settings_social_desc)
                switchState(settings.invitations)
                onCheckedChangeListener { value ->
                    viewModel.updateSettings(settings, state.invitationsPropertyTag, value)
                }
            })

            // Appended after the notification rows so the tracking and language sections always
            // come last.
            addTrackingAndLanguageRows(state)

        } ?: run {
            // Reached when there is no settings value: logged-out users still get tracking and
            // language rows, while logged-in users get at most the loading row.
            if (state.isUserLoggedIn.not()) {
                addTrackingAndLanguageRows(state)
            }
        }
    }

    override fun invalidate() {
        // sendingSettings drives the overlay: visible only while Loading, hidden before any send
        // and after success or failure.
        withState(viewModel) { state ->
            if (state.sendingSettings is Loading) {
                requireView().findViewById<View>(R.id.blocking_loader).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.blocking_loader).visibility = View.GONE
            }
        }

        super.invalidate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_settings, container, false)
        // recyclerView must be assigned before setController so the controller attaches to this
        // layout's list.
        recyclerView = view.findViewById(R.id.settings_list)
        recyclerView.setController(epoxyController)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on first creation, so returning to the screen reports it
        // again.
        viewModel.setScreenName("MyProfile_myparameters")
    }

    /**
     * Adds rows to the controller being built. The tracking switch passes the whole state to
     * updateTrackingAllowed rather than a settings value, so it works without loaded settings.
     */
    private fun EpoxyController.addTrackingAndLanguageRows(state: SettingsState) {
        add(SettingsTitleItemModel().apply {
            key("tracking")
            title(getString(R.string.my_settings_data))
        })

        add(SettingsBasicItemModel().apply {
            key("tracking setting")
            title(getString(R.string.my_settings_tracking))
            description(getString(R.string.my_settings_tracking_desc))
            switchState(state.trackingAllowed)
            onCheckedChangeListener { value ->
                viewModel.updateTrackingAllowed(state, value)
            }
        })

        add(SettingsTitleItemModel().apply {
            key("Language Settings")
            title(getString(R.string.my_settings_language))
        })

        // Null until syleNor holds a value.
        val resort = state.syleNor()

        // Languages are offered once the resort is known or while the user is choosing one
        if (state.acceptLanguage != null && (resort != null || state.isUserChoosingResort)) {
            add(SettingsLanguageItemModel().apply {
                key("Languages")
                radioState(state.acceptLanguage)
                // With no resort, for example while the user is choosing one, every Language value
                // is offered; otherwise only the resort's supportedLanguages.
                languagesToShow(resort?.supportedLanguages ?: enumValues<Language>().toList())
                // A new LanguageSelectedAction is built on each pick from the captured state and
                // resort, then invoked with the chosen language.
                onCheckedChangeListener { language ->
                    LanguageSelectedAction(this@SettingsFragment, state, resort)(language)
                }
            })
        }
    }
}
