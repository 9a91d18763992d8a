/*
 * Drives the story screen's StoryState. On creation it sets the trip state from tripId, runs the
 * loading reducers and subscribes to face model results; refresh runs those loads again later. A
 * click on a story element logs a souvenir event, then either opens a CMS target or stores the
 * element as selectedItem. Favorites are added through a reducer and removed through
 * userServicesRepository, whose cache and faceUrl are read directly rather than from state.
 * Instances come from the companion factory, which takes every dependency from Koin.
 */
package com.elvavio.normerex.ui.story

import app.analytics.souvenir.SouvenirEvent
import app.analytics.souvenir.SouvenirEventAction
import app.analytics.tracking.AnalyticsTracker as Navigator
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.client.shared.core.services.UserServicesRepository
import app.booking2.TripBookingService as TripRepository
import app.session.UserDataSource as UserRepository
import app.ui.base.BaseViewModel
import app.story.AddPhotoToFavorites
import app.story.ApplyFavoritesState
import app.story.FaceModelsProperty
import app.story.LoadFaceModels
import app.story.LoadSyleNor
import app.story.LoadTripDetails
import app.story.LoadTripStatus
import app.story.LoadUserProfile
import app.story.SelectFaceModel
import app.story.SetFavoritesAsync
import app.story.SetFavoritesAsyncApplied
import app.story.SetFlagTrue
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.story.StoryElement
import com.elvavio.normerex.ui.story.facepic.PhotoDispatcherFragmentViewModel
import org.koin.core.KoinComponent
import org.koin.core.get
import unnamed.TripStateAction
import app.story.FacePicPathUpdater
import app.story.ResetLoading
import data.facepic.FacePicStore

/**
 * facePicStore defaults to a new FacePicStore, but the factory always passes the Koin instance.
 */
class StoryViewModel(
    initialState: StoryState,
    val resortRepository: ResortRepository,
    tripRepository: TripRepository,
    val userServicesRepository: UserServicesRepository,
    val userRepository: UserRepository,
    private val preferences: AppPreferences,
    navigator: Navigator,
    val facePicStore: FacePicStore = FacePicStore()
) : BaseViewModel<StoryState>(initialState, navigator), PhotoDispatcherFragmentViewModel {

    /**
     * A null id keeps the current resortId instead of clearing it.
     */
    override fun setResortId(resortId: String?) {
        if (resortId != null) {
            setState { copy(resortId = resortId) }
        }
    }

    /**
     * Reloads resort detail, the story, the face models, trip status and favorites; the user
     * profile is loaded once, in init. The flag is only ever set here, never cleared.
     */
    fun refresh() {
        // Each loader gets this view model and runs against the state that is current when its
        // block is processed.
        withState(LoadSyleNor(this))
        withState(LoadTripDetails(this))
        withState(LoadFaceModels(this))
        withState(LoadTripStatus(this))
        setState(ApplyFavoritesState(this))
        // faceUrl is read from the repository at call time, not from state.
        if (userServicesRepository.faceUrl != null) {
            setState(SetFlagTrue)
        }
    }

    init {
        withState(object : (StoryState) -> Unit {
            override fun invoke(state: StoryState) {
                // The trip state reducer receives this block as its owner
                if (state.tripId == null) {
                    // The action gets 0 when there is no tripId and 1 when there is one; no other
                    // value is passed.
                    setState(TripStateAction(0, this))
                } else {
                    setState(TripStateAction(1, this))
                }

                // Same loads as refresh, plus the user profile.
                withState(LoadSyleNor(this@StoryViewModel))
                withState(LoadTripDetails(this@StoryViewModel))
                withState(LoadFaceModels(this@StoryViewModel))
                withState(LoadUserProfile(this@StoryViewModel))
                withState(LoadTripStatus(this@StoryViewModel))
                setState(ApplyFavoritesState(this@StoryViewModel))

                if (userServicesRepository.faceUrl != null) {
                    setState(SetFlagTrue)
                }
            }
        })
        // With onFail set to null, a failed load changes nothing here, and every successful
        // response goes through SelectFaceModel.
        asyncSubscribe(FaceModelsProperty.faceModelsProperty, onFail = null) { response ->
            setState(SelectFaceModel(response))
        }
    }

    fun onStoryElementClicked(item: StoryElement) {
        // The event is logged for every click, before the element type is checked, and carries the
        // resortId the state holds.
        withState { state ->
            eventLogger.handler.onEvent(
                SouvenirEvent(SouvenirEventAction.OPEN_SOUVENIR, state.resortId)
            )
        }
        // A CMS image with a target id opens that target instead of being selected. Any other
        // element, including a CMS image without a target id, becomes selectedItem. For example,
        // an image with both id and type set opens the template and leaves selectedItem unchanged.
        if (item is StoryElement.StoryCmsImage && item.targetContentId != null) {
            val newId = item.targetContentId
            if (newId != null) {
                // If targetContentType is missing, the click ends with neither navigation nor
                // selection.
                withState { state ->
                    item.targetContentType?.let { newType ->
                        navigateToTemplate(
                            state.resortId, newType, newId
                        )
                    }
                }
            }
        } else {
            setState {
                copy(
                    selectedItem = item
                )
            }
        }
    }

    fun addPhotoToFavorites(photo: StoryElement.PhotoFosun) {
        withState(AddPhotoToFavorites(this, photo))
    }

    /**
     * The id leaves the cache before the request is sent, whatever its outcome.
     */
    fun removeFavoritePhoto(photo: StoryElement.PhotoFosun) {
        // Without a tripId nothing happens: the cache keeps the id and no request is made.
        withState { state ->
            val tripId = state.tripId ?: return@withState
            userServicesRepository.favoritesCache.remove(photo.id)
            // SetFavoritesAsyncApplied folds the request result into state.
            userServicesRepository.removeFavorite(tripId, photo.id).executeDomainState(stateReducer = SetFavoritesAsyncApplied(this))
        }
    }

    companion object : MvRxViewModelFactory<StoryViewModel, StoryState>, KoinComponent {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext, state: StoryState
        ): StoryViewModel? {
            // Every dependency, facePicStore included, is resolved with Koin's get(), so each one
            // must be declared in the Koin graph or creation fails.
            return StoryViewModel(
                initialState = state,
                resortRepository = get(),
                tripRepository = get(),
                userServicesRepository = get(),
                userRepository = get(),
                preferences = get(),
                navigator = get(),
                facePicStore = get()
            )
        }
    }

    /**
     * The face picture was picked: its path is kept and the face model screen opens.
     */
    fun updateFacePicPath() = withState(FacePicPathUpdater(this))

    fun resetLoading() = setState(ResetLoading)
}
