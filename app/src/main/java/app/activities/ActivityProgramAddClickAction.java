/*
 * Handles a click on an activity's add-to-program control. It logs a RESORT_PROGRAM_ADDED event
 * with the resort id and content slug, then asks the fragment's view model to book the activity's
 * timeslot. The resort id comes from the state captured at construction.
 */
package app.activities;

import android.view.View;

import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.seminar.GenericActivity;
import com.elvavio.normerex.ui.activities.ActivitiesFragment;
import com.elvavio.normerex.ui.activities.ActivitiesState;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortContentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Being a Kotlin Function1 from View to Unit lets it be passed where a click lambda is expected.
 */
public final class ActivityProgramAddClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ActivitiesFragment fragment;
    public final ActivitiesState state;
    public final GenericActivity activity;

    public ActivityProgramAddClickAction(ActivitiesFragment activitiesFragment, ActivitiesState activitiesState, GenericActivity genericActivity) {
        // The arity 1 matches invoke's single View parameter.
        super(1);
        this.fragment = activitiesFragment;
        this.state = activitiesState;
        this.activity = genericActivity;
    }

    @Override
    public Unit invoke(View p1) {
        // The clicked view is only null-checked and is otherwise unused.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        ResortEventDispatcher eventLogger = this.fragment.getViewModel().getEventLogger();
        String resortId = this.state.getResortId();

        String slug = this.activity.getContentSlug();
        // A missing slug is logged as "UNDEF", so the event always carries a slug.
        if (slug == null) {
            slug = "UNDEF";
        }

        // The resort id has no fallback, so a null id in the captured state throws here, before
        // anything is logged or booked.
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(slug, "contentSlug");
        // The event is logged before booking, so it is recorded even if the booking later fails.
        eventLogger.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_PROGRAM_ADDED, resortId, slug));
        ActivitiesViewModel viewModel = this.fragment.getViewModel();
        String id = this.activity.getId();
        Timeslot timeslot = this.activity.getTimeslot();
        // The activity's own id and timeslot are booked.
        viewModel.bookTimeslot(id, timeslot, false);
        return Unit.INSTANCE;
    }
}
