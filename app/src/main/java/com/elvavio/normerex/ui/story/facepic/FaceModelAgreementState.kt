package com.elvavio.normerex.ui.story.facepic

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.story.FaceUrl

/**
 * The face photo agreement of a traveller (subId) of the trip: the picked picture (filePath), the
 * details shown or not, and the sending of the photo (domainState).
 */
data class FaceModelAgreementState(
    val resortId: String,
    val subId: Long?,
    val tripId: Long? = null,
    val filePath: String? = null,
    val detailsToShow: Boolean = false,
    val agreementWasCalled: Boolean = false,
    val domainState: Async<Unit> = Uninitialized,
    val newPhotoUrl: Async<FaceUrl> = Uninitialized
) : MvRxState {
    constructor(args: FaceModelAgreementArgs) : this(resortId = args.resortId, subId = args.subId)

    /** The photo was sent and the server took it. */
    val isFacePicPut: Boolean
        get() = agreementWasCalled && domainState is com.airbnb.mvrx.Success
}
