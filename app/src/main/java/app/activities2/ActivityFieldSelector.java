/*
 * Provides three key extractors for a ScheduledActivity, chosen by a fixed index, which the mapper
 * combines to order a day's activities.
 */
package app.activities2;

import com.elvavio.normerex.domain.model.activities.ScheduledActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFieldSelector extends Lambda implements Function1 {

	@Override
	public final Object invoke(Object obj) {
		// Index 0 gives the start time, 1 the end time and 2 the title. Any other index reaches
		// throw null, which raises a NullPointerException.
		int index = this.index;
		if (index == 0) {
			ScheduledActivity it = (ScheduledActivity) obj;
			Intrinsics.checkNotNullParameter(it, "it");
			return it.getTimePeriod().getStartTime();
		}
		if (index != 1) {
			if (index == 2) {
				ScheduledActivity scheduledActivity = (ScheduledActivity) obj;
				Intrinsics.checkNotNullParameter(scheduledActivity, "it");
				return scheduledActivity.getActivity().getTitle();
			}
			throw null;
		}
		ScheduledActivity it2 = (ScheduledActivity) obj;
		Intrinsics.checkNotNullParameter(it2, "it");
		return it2.getTimePeriod().getEndTime();
	}

	public final int index;

	public ActivityFieldSelector(final int index) {
		super(1);
		this.index = index;
	}

	/**
	 * A selector holds only its index, so one shared instance per field is enough.
	 */
	public static final ActivityFieldSelector START_TIME_SELECTOR = new ActivityFieldSelector(0);

	public static final ActivityFieldSelector END_TIME_SELECTOR = new ActivityFieldSelector(1);

	public static final ActivityFieldSelector TITLE_SELECTOR = new ActivityFieldSelector(2);
}
