package app.booking

import com.elvavio.normerex.ui.booking.BookingState

/**
 * Reducer that records the medical contraindication flag passed in at construction.
 */
class SetMedicalContraindicationFlag(private val flag: Boolean) : (BookingState) -> BookingState {
  override fun invoke(state: BookingState): BookingState {
    // Clearing the flag also hides the book-contraindication prompt, while setting it leaves that
    // prompt as it was.
    return state.copy(medicalContraindicationFlag = flag, showBookMedicalContraindication = state.showBookMedicalContraindication && flag)
  }

}
