/*
 * Dialog callback that resets the booking state through BookingStateResetReducer and then
 * dismisses the dialog. The reset is issued before the dismiss.
 */
package app.booking;

import android.app.Dialog;

import com.airbnb.mvrx.BaseMvRxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingDialogDismissLambda extends Lambda implements Function1<Dialog, Unit> {
  public final MenuFragmentHolderE owner;

  public BookingDialogDismissLambda(MenuFragmentHolderE owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public final Unit invoke(Dialog dialog) {
    BaseMvRxViewModel viewModel = this.owner.fragment.getViewModel();
    viewModel.setState(BookingStateResetReducer.instance);
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
