/*
 * Zero-argument action that records one choice on the CyraLor screen, where the variant says
 * whether value holds a Duration (0), an ActivityLevel (1), a Day (2) or a LocalTime (3). Each
 * branch gets the view model from the binder's enclosing instance, applies a reducer that writes
 * the value into state through setState, and then hands the matching selected action to
 * ViewModelStateUtils.withState. A value of the wrong type fails with a ClassCastException, and
 * any other variant throws a NullPointerException.
 */
package unnamed;

import i.a.a.a.b.datetime.DateTimeTextFormatter;
import app.cyralor.actions.ActivityLevelSelectedAction;
import app.cyralor.actions.DaySelectedAction;
import app.cyralor.actions.DurationSelectedAction;
import app.cyralor.actions.SetActivityLevelReducer;
import app.cyralor.actions.SetDayReducer;
import app.cyralor.actions.SetDurationReducer;
import app.cyralor.actions.SetTimeslotReducer;
import app.cyralor.actions.TimeSelectedAction;
import app.util.ViewModelStateUtils;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import g1.y.c.i_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

public final class CyraLorStateSetter extends Lambda implements Function0 {
		public final int variant;
		public final Object value;
		public final Object binder;
		public final Object extraArg;
		public final Object otherArg;

		public CyraLorStateSetter(int i, Object obj, Object obj2, Object obj3, Object obj4) {
			super(0);
			this.variant = i;
			this.value = obj;
			this.binder = obj2;
			this.extraArg = obj3;
			this.otherArg = obj4;
		}

		@Override // kotlin.jvm.functions.Function0
		public final Object invoke() {
			int i = this.variant;
			if (i == 0) {
				CyraLorViewModel viewModel = ((CyraLorBinder) this.binder).this$0.getViewModel();
				Duration duration = (Duration) this.value;
				Objects.requireNonNull(viewModel);
				i_2.e(duration, "duration");
				// The reducer is passed to setState before withState runs the selected action, and
				// the same order is kept in every branch.
				viewModel.setState(new SetDurationReducer(duration));
				ViewModelStateUtils.withState(viewModel, new DurationSelectedAction(viewModel, duration));
			} else if (i == 1) {
				CyraLorViewModel viewModel2 = ((CyraLorBinder) this.binder).this$0.getViewModel();
				ActivityLevel activityLevel = (ActivityLevel) this.value;
				Objects.requireNonNull(viewModel2);
				i_2.e(activityLevel, "level");
				viewModel2.setState(new SetActivityLevelReducer(activityLevel));
				ViewModelStateUtils.withState(viewModel2, new ActivityLevelSelectedAction(viewModel2, activityLevel));
			} else if (i == 2) {
				CyraLorViewModel viewModel3 = ((CyraLorBinder) this.binder).this$0.getViewModel();
				Day day = (Day) this.value;
				Objects.requireNonNull(viewModel3);
				i_2.e(day, "day");
				viewModel3.setState(new SetDayReducer(day));
				ViewModelStateUtils.withState(viewModel3, new DaySelectedAction(viewModel3, day));
			} else if (i == 3) {
				CyraLorViewModel viewModel4 = ((CyraLorBinder) this.binder).this$0.getViewModel();
				LocalTime localTime = (LocalTime) this.value;
				// The formatter is fetched from the enclosing instance's delegate before any state
				// is set.
				DateTimeTextFormatter dateTimeTextFormatter = (DateTimeTextFormatter) ((CyraLorBinder) this.binder).this$0.mediumDateTimeTextFormatter$delegate.getValue();
				Objects.requireNonNull(viewModel4);
				i_2.e(localTime, "time");
				i_2.e(dateTimeTextFormatter, "formatter");
				// A time choice goes into state as a timeslot through SetTimeslotReducer, then
				// TimeSelectedAction gets the same LocalTime.
				viewModel4.setState(new SetTimeslotReducer(localTime));
				ViewModelStateUtils.withState(viewModel4, new TimeSelectedAction(viewModel4, localTime));
			} else {
				throw null;
			}
			return Unit.INSTANCE;
		}
	}
