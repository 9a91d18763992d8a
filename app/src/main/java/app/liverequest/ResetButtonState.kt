/*
 * Reducer that returns the button to its initial state and copies every other state field
 * unchanged.
 */
package app.liverequest

import com.elvavio.normerex.ui.liverequest.ButtonState
import com.elvavio.normerex.ui.liverequest.LiveRequestState

object ResetButtonState : (LiveRequestState) -> LiveRequestState {
    override operator fun invoke(state: LiveRequestState) = state.copy(buttonState = ButtonState.INITIAL)
}
