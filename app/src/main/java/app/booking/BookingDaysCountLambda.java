/*
 * Grows the number of booking days to show, capping it at the number of loaded days. When
 * daysToShowCount plus 5 exceeds the list size, the count is set to the size, for example 10 + 5 >
 * 12 sets 12. Otherwise IncreaseDaysToShowCount is applied, for example when the count is 5.
 * Nothing changes while the day list is null.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.ui.booking.BookingState;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingDaysCountLambda extends Lambda<Unit>
    implements Function1<BookingState, Unit> {
  public final BookingViewModel viewModel;

  public BookingDaysCountLambda(BookingViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Unit invoke(BookingState state) {
    List<Day> list = (List) state.getBookingDays().invoke();
    if (list != null) {
      final int size = list.size();
      if (state.getDaysToShowCount() + 5 > size) {
        this.viewModel.updateState(new SetIntFieldState(size));
      } else {
        this.viewModel.updateState(IncreaseDaysToShowCount.INSTANCE);
      }
    }
    return Unit.INSTANCE;
  }
}
