/*
 * Registers the state's seminar code with the seminar API, maps the response through the network
 * caller and SessionMapper, hands each result to SeminarSaver, and feeds the results into the
 * welcome model's state on the main thread with the SetCollectionMode reducer. Nothing is
 * requested while the session is Loading.
 */
package app.seminar.welcome

import app.seminar.SeminarSaver
import app.seminar.SessionMapper
import app.network.client.Resource
import com.elvavio.normerex.domain.model.seminar.SeminarSession
import app.cms.seminar.CmsSeminarCodePostParam
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implementing the function type lets this action be passed wherever a state-taking lambda is
 * expected.
 */
class RegisterSeminarAction(private val model: SeminarWelcomeModel) : (SeminarWelcomeState) -> Unit {
    override fun invoke(state: SeminarWelcomeState) {
        // Register only while the seminar session does not already hold an `m` result
        if (state.seminarSession !is Loading) {
            val seminarRepository = model.seminarRepository
            val seminarCode = state.seminarCode
            val networkClient = seminarRepository.networkClient
            // Without a stored access token, an empty string goes in place of the authorization
            // header.
            val registration = networkClient.seminarApi.createRegistration(
                CmsSeminarCodePostParam(seminarCode),
                if (networkClient.preferences.hasAccessToken()) networkClient.networkParameters.authorizationHeader() else ""
            ).toObservable()
            val cached = networkClient.networkCaller.fetchMapped("cm.seminar", registration, SessionMapper(networkClient))
            // doOnNext runs the saver on each emission and leaves the values passed downstream
            // unchanged.
            val validated = cached.doOnNext(SeminarSaver<Resource<SeminarSession>>(seminarRepository))
            // The validated result becomes the new seminarSession, and the guard above checks it
            // on every later invocation.
            with(model) { validated.observeOn(AndroidSchedulers.mainThread()).executeDomainState(stateReducer = SetCollectionMode) }
        }
    }
}
