/*
 * Holds the seminar welcome screen state. A successful name submit chains the session submit, and
 * the session result marks the code valid or invalid. The companion factory builds each instance
 * with dependencies from Koin.
 */
package com.elvavio.normerex.ui.seminar.welcome

import app.analytics.tracking.AnalyticsTracker
import app.seminar.SeminarRepository
import app.ui.base.BaseViewModel
import app.seminar.welcome.MarkInvalid
import app.seminar.welcome.MarkValid
import app.seminar.welcome.NameSubmittedProperty
import app.seminar.welcome.SeminarSessionProperty
import app.seminar.welcome.SeminarSessionSubmitAction
import app.seminar.welcome.UploadImage
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxViewModelFactory
import kotlin.reflect.KProperty1
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SeminarWelcomeModel(
  initialState: SeminarWelcomeState,
  val seminarRepository: SeminarRepository,
  navigator: AnalyticsTracker
) : BaseViewModel<SeminarWelcomeState>(
  initialState,
  navigator
) {

  init {
    // A successful name submission chains the session submit, using the state current at that
    // moment.
    asyncSubscribe(SeminarWelcomeState::nameSubmitted, onSuccess = {
      withState { SeminarSessionSubmitAction(this).invoke(it) }
    })
    // The session result sets the validation state the fragment passes to
    // seminarCodeValidationState.
    asyncSubscribe(SeminarWelcomeState::seminarSession, onFail = { setState(MarkInvalid) }, onSuccess = { setState(MarkValid) })
  }

  /**
   * Whitespace-only names still count as present.
   */
  fun hasRequiredNames(state: SeminarWelcomeState) = state.fName.isNotEmpty()
      && state.lName.isNotEmpty()

  /**
   * Runs UploadImage against the current state, with the Base64 PNG text the fragment produces
   * from a picked image.
   */
  fun uploadImage(encodedImage: String) = withState(UploadImage(this, encodedImage))

  /**
   * Only forwards the seminar id to the analytics tracker; no state changes here.
   */
  fun selectSeminar(seminarId: Long) = navigator.trackRoomSelected(seminarId)

  /**
   * Lets callers outside the view model react to a state property's success; failures are not
   * observed through this wrapper.
   */
  fun <T> subscribeAsync(property: KProperty1<SeminarWelcomeState, Async<T>>, onSuccess: (T) -> Unit) =
    asyncSubscribe(property, onSuccess = onSuccess)

  companion object : MvRxViewModelFactory<SeminarWelcomeModel, SeminarWelcomeState>, KoinComponent {

    // Each get() resolves by its parameter's type: first SeminarRepository, then AnalyticsTracker.
    @JvmStatic
    override fun create(viewModelContext: ViewModelContext, state: SeminarWelcomeState): SeminarWelcomeModel =
      SeminarWelcomeModel(state, get(), get())

  }
}
