/*
 * Checks whether the card's content is on the current trip's wishlist. It fetches the trip's
 * wishlist ids and maps them through a ContainsIdPredicate built from contentId into the Boolean
 * that ActivityCardAsyncSetter stores as wishListStatus.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel
import com.elvavio.normerex.ui.activitycard.executeDomainState
import app.util.mapState
import app.booking2.ContainsIdPredicate
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class ActivityCardWishListLoader(
    private val viewModel: ActivityCardViewModel
) : ((@JvmSuppressWildcards ActivityCardState) -> Unit) {

    override fun invoke(state: ActivityCardState) {
        // Skipped while wishListStatus is Loading or no trip is set; observeOn hands the mapped
        // result over on the Android main thread.
        if (state.wishListStatus !is m && state.currentTripId != null) {
            viewModel.executeDomainState(
                viewModel.tripRepository.fetchWishListIds(state.currentTripId)
                    .mapState(ContainsIdPredicate(state.contentId))
                    .observeOn(AndroidSchedulers.mainThread()),
                stateSetter = ActivityCardAsyncSetter
            )
        }
    }
}
