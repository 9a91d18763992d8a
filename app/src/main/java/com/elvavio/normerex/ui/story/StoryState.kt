/*
 * Holds the immutable screen state for a story view under MvRx, where each remote result is an
 * Async wrapper that starts Uninitialized and later carries loading, success or failure. Because
 * it is a data class, updates are made by copying with changed fields rather than by mutation. It
 * also implements TempFacePicHandlerState through the overridden facePicFilePath.
 */
package com.elvavio.normerex.ui.story

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.domain.model.story.FaceUrl
import com.elvavio.normerex.domain.model.story.StoryElement
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.story.facepic.TempFacePicHandlerState

/**
 * Only resortId and tripId have no defaults, so every construction must supply them, though tripId
 * may be null.
 */
data class StoryState(
    val resortId: String,
    val tripId: Long?,
    val isPastStory: Boolean = false,
    val badgeCount: Long = 0,
    val activeTab: Tab = Tab.MEMORIES,
    val syleNor: Async<SyleNor> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val faceModels: Async<List<FaceModelPhoto>> = Uninitialized,
    val selectedFaceModel: FaceModelPhoto? = null,
    val selectedItem: StoryElement? = null,
    val deleteState: Async<NoValue> = Uninitialized,
    val story: Async<List<StoryElement>> = Uninitialized,
    val facePicTempFile: String? = null,
    val newPhotoUrl: FaceUrl? = null,

    val confirmationPopinToShow: Boolean = false,
    val addToFavoriteState: Async<NoValue> = Uninitialized,
    override val facePicFilePath: String = "",
    val reportPhotoStatus: Async<NoValue> = Uninitialized,
    val flag: Boolean = false,
    val loadingState: Async<NoValue>? = null,
    val favoritesAsync: Async<Any?> = Uninitialized
) : MvRxState, TempFacePicHandlerState {
    /**
     * MvRx can build the initial state from the screen arguments through this constructor; it
     * takes resortId, tripId and the tab as activeTab, and leaves all other fields at their
     * defaults.
     */
    constructor(args: StoryArgs): this(
        resortId = args.resortId,
        tripId = args.tripId,
        activeTab = args.tab
    )
}
