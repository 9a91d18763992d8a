/*
 * Fills the agreement state from the current trip and the stored picture path when the view model
 * is created, then offers the screen two entry points. Both hand their work to separate objects: a
 * reducer for the details toggle, and an action run on the current state for submitting the photo.
 */
package com.elvavio.normerex.ui.story.facepic

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.centeredtext.models.SubmitFaceImageAction
import app.centeredtext.models.ToggleDetailsReducer
import app.client.shared.core.services.UserServicesRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import data.facepic.FacePicStore
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The agreement to the face photo: the picture picked on the story screen, for the current trip,
 * is sent once the guest accepts.
 */
class FaceModelAgreementViewModel(
    initialState: FaceModelAgreementState,
    val repository: UserServicesRepository,
    facePicStore: FacePicStore,
    preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<FaceModelAgreementState>(initialState, navigator) {

    init {
        // ifBlank turns the store's default empty path, or a path of only spaces, into null, so
        // filePath is null whenever no picture was saved; a real file path is kept as it is.
        setState { copy(tripId = preferences.getCurrentTripId(), filePath = facePicStore.facePicFilePath.ifBlank { null }) }
    }

    fun toggleDetails() = setState(ToggleDetailsReducer)

    fun submitFaceImage() = withState(SubmitFaceImageAction(this))

    companion object : MvRxViewModelFactory<FaceModelAgreementViewModel, FaceModelAgreementState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: FaceModelAgreementState): FaceModelAgreementViewModel {
            return FaceModelAgreementViewModel(state, repository = get(), facePicStore = get(), preferences = get(), navigator = get())
        }
    }
}
