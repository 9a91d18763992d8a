/*
 * Submits the live request from the summary state. It checks the contact email first, then builds
 * the post body from the state and the repository's selected interventions. It sends the body
 * through the trip API with the authorization and language headers and tracks the result in
 * sendingResult. A bad non-empty email stops the submission.
 */
package app.liverequest.summary

import android.util.Patterns
import app.cms.request.CmsLiveRequestPostParam
import app.roomservice.order2.NoValueMapper
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class SummarySubmitHandler(val viewModel: LiveRequestSummaryViewModel) :
    (LiveRequestSummaryState) -> Unit {

    override fun invoke(state: LiveRequestSummaryState) {
        val isEmailPatternOk = Patterns.EMAIL_ADDRESS.matcher(state.contactEmail).matches()
        // An empty email is let through, and only a non-empty value that fails the pattern, such
        // as "abc", shows the error and sends nothing.
        if (!isEmailPatternOk && state.contactEmail.isNotEmpty()) {
            viewModel.updateState(SummaryEmailErrorReducer(this))
        } else {
            // Clearing first removes an error left by an earlier failed check.
            viewModel.updateState(SummaryClearMessageReducer)
            val repository = viewModel.requestRepository
            val requestClient = repository
            // each selected intervention is sent with its count as text
            val interventions = repository.interventions.mapValues { it.value.count.toString() }
            val body = CmsLiveRequestPostParam(
                state.categoryId,
                interventions,
                state.contactPhoneNumber,
                state.contactEmail,
                state.contactRoomNumber
            )
            val request = requestClient.tripApi.createLiveRequest(
                requestClient.networkParameters.authorizationHeader(),
                requestClient.networkParameters.acceptLanguage(),
                state.tripId,
                body
            )
            with(viewModel) { (
                requestClient.networkCaller.fetchMapped("cm.liverequest", request, NoValueMapper.INSTANCE as (com.google.gson.JsonElement) -> com.elvavio.normerex.domain.model.NoValue)
                    .observeOn(AndroidSchedulers.mainThread())
            ).executeDomainState {
                SummaryRequestAsyncReducer(this, it)
            } }
        }
    }

}
