package com.elvavio.normerex.ui.story.facepic

import app.analytics.tracking.AnalyticsTracker
import app.centeredtext.models.FacePicFilePathUpdater
import app.centeredtext.models.SetCreationFlagReducer
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import data.facepic.FacePicStore
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The creation of a traveller's face photo: the picture picked here is kept in the shared
 * FacePicStore (viewModel) for the agreement screen, which opens next.
 */
class FaceModelCreationViewModel(
    initialState: FaceModelCreationState,
    @JvmField val viewModel: FacePicStore,
    navigator: AnalyticsTracker
) : BaseViewModel<FaceModelCreationState>(initialState, navigator), PhotoDispatcherFragmentViewModel {

    /**
     * A null id is ignored, so the resortId of the arguments stays in state.
     */
    override fun setResortId(resortId: String?) {
        if (resortId != null) {
            setState { copy(resortId = resortId) }
        }
    }

    fun setCreationViewCreated() = setState(SetCreationFlagReducer)

    /**
     * The picture was picked and saved at facePicFilePath: the path is kept and the agreement opens.
     */
    fun updateFacePicPath(facePicFilePath: String) {
        setState { copy(facePicFilePath = facePicFilePath) }
        withState(FacePicFilePathUpdater(this))
    }

    companion object : MvRxViewModelFactory<FaceModelCreationViewModel, FaceModelCreationState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: FaceModelCreationState): FaceModelCreationViewModel {
            return FaceModelCreationViewModel(state, viewModel = get(), navigator = get())
        }
    }
}
