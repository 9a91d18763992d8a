/*
 * Reducer that marks the button as clicked and copies every other state field unchanged.
 */
package app.liverequest

import com.elvavio.normerex.ui.liverequest.ButtonState
import com.elvavio.normerex.ui.liverequest.LiveRequestState

object ClickButtonState : (LiveRequestState) -> LiveRequestState {
    override operator fun invoke(state: LiveRequestState) = state.copy(buttonState = ButtonState.CLICKED)
}
