package app.seminar.welcome

import com.elvavio.normerex.domain.model.seminar.SeminarSession
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import app.seminar.SubmitImageCall
import app.trip.sync.FallbackOnError

class UploadImage(private val model: SeminarWelcomeModel, private val encodedImage: String) : (SeminarWelcomeState) -> Unit {
    override fun invoke(state: SeminarWelcomeState) {
        val session = state.seminarSession() as SeminarSession?
        if (session != null) {
             // Subscribed before the upload starts, so a success runs WelcomeStateAction; each
             // invoke adds another subscription.
             model.asyncSubscribe(
                 PhotoSubmittedProperty,
                 onSuccess = WelcomeStateAction(this)
             )

            // The same call object is handed to FallbackOnError for the failure path.
            val call = SubmitImageCall(model.seminarRepository.remoteRepository, session, encodedImage)
            with(model) {
                call()
                    .flatMap(FallbackOnError(call))
                    .executeDomainState(SetNoValue)
            }
        }
    }
}
