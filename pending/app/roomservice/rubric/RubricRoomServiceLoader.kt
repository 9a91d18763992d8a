/*
 * Loads the rubric room service content for the given state unless rubricRoomService already holds
 * an i.b.a.m, then writes the repository result into the state on the Android main thread.
 */
package app.roomservice.rubric

import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class RubricRoomServiceLoader(private val viewModel: RubricRoomServiceViewModel) :
        (RubricRoomServiceState) -> Unit {

    override fun invoke(it: RubricRoomServiceState) {
        val message = "withState: $it"

        // takeUnless yields null in that case, so let is skipped and no request is made.
        it.takeUnless { it.rubricRoomService is i.b.a.m }?.let {
            val observable = viewModel.contentRepository
                    .getRubricRoomService(it.currentTripId, it.resortId, it.contentId)
                    .observeOn(AndroidSchedulers.mainThread())

            // with brings viewModel into scope so executeDomainState resolves on it.
            with(viewModel) {
                observable.executeDomainState { copy(rubricRoomService = it) }
            }
        }
    }
}
