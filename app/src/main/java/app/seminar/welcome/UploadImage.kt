/*
 * Uploads an encoded photo for the loaded seminar session and reduces the result into
 * photoSubmitted through SetNoValue.
 */
package app.seminar.welcome

import com.elvavio.normerex.domain.model.seminar.SeminarSession
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import app.seminar.SubmitImageCall
import app.trip.sync.FallbackOnError
import app.network.client.Resource
import com.elvavio.normerex.domain.model.NoValue
import io.reactivex.Observable

class UploadImage(val model: SeminarWelcomeModel, private val encodedImage: String) : (SeminarWelcomeState) -> Unit {
    override fun invoke(state: SeminarWelcomeState) {
        // Without a loaded session, neither the subscription nor the upload happens.
        val session = state.seminarSession() as SeminarSession?
        if (session != null) {
             // The subscription is registered before the upload starts, so a Success in
             // photoSubmitted is observed and hands its value to a WelcomeStateAction.
             model.subscribeAsync(
                 SeminarWelcomeState::photoSubmitted,
                 onSuccess = { WelcomeStateAction(this).invoke(it) }
             )

            // The call is built from the repository's network client, the session and the encoded
            // image string given to this action.
            val call = SubmitImageCall(model.seminarRepository.networkClient, session, encodedImage)
            // Emissions pass through a FallbackOnError that is given the same call, and are
            // reduced into photoSubmitted. Unlike SubmitName, no observeOn step comes before the
            // reduction.
            with(model) {
                (call() as Observable<Resource<NoValue>>)
                    .flatMap(FallbackOnError<Resource<NoValue>, Resource<NoValue>>(call))
                    .executeDomainState(stateReducer = SetNoValue)
            }
        }
    }
}
