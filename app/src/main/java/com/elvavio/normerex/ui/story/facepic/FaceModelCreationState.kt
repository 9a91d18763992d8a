package com.elvavio.normerex.ui.story.facepic

import com.airbnb.mvrx.MvRxState

/**
 * The face photo of a traveller (subId) being created: the path of the picked picture, and whether
 * the screen has already opened the picker once.
 */
data class FaceModelCreationState(
    val resortId: String,
    val subId: Long,
    override val facePicFilePath: String = "",
    val creationViewCreated: Boolean = false
) : MvRxState, TempFacePicHandlerState {
    constructor(args: FaceModelCreationArgs) : this(resortId = args.resortId, subId = args.subId)
}
