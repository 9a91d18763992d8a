package app.seminar.welcome

import app.client.main.data.seminar.SeminarCodeValidator
import app.client.main.data.seminar.SeminarResultMapper
import app.cms.seminar.CmsSeminarCodePostParam
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import i.b.a.m
import q2.b.s.a.a
import q2.b.w.e.e.m0

class RegisterSeminarAction(private val model: SeminarWelcomeModel) : (SeminarWelcomeState) -> Unit {
    override fun invoke(state: SeminarWelcomeState) {
        // Register only while the seminar session does not already hold an `m` result
        if (state.seminarSession !is m) {
            val seminarRepository = model.seminarRepository
            val seminarCode = state.seminarCode
            val networkClient = seminarRepository.networkClient
            val registration = networkClient.seminarApi.registerForSeminar(
                CmsSeminarCodePostParam(seminarCode),
                if (networkClient.session.isLoggedIn()) networkClient.tokenProvider.getToken() else ""
            ).i()
            val cached = networkClient.responseCache.fetch("cm.seminar", registration, SeminarResultMapper(networkClient))
            val validated = m0(cached, null).d(SeminarCodeValidator(seminarRepository)).i()
            // The validated result becomes the new seminarSession, and the guard above checks it
            // on every later invocation.
            model.executeDomainState(validated.w(a.a())) { copy(seminarSession = it) }
        }
    }
}
