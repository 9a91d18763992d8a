/*
 * Handles a click on an activity's remove-from-program control. It logs a RESORT_PROGRAM_REMOVED
 * event with the resort id and content slug, then asks the fragment's view model to delete the
 * booking given at construction.
 */
package app.activities;

import android.view.View;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.seminar.GenericActivity;
import com.elvavio.normerex.ui.activities.ActivitiesFragment;
import com.elvavio.normerex.ui.activities.ActivitiesState;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortContentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityProgramRemoveClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ActivitiesFragment fragment;
    public final ActivitiesState state;
    public final GenericActivity activity;
    /**
     * Not null-checked here, so whatever the creator passed goes unchanged to deleteBooking.
     */
    public final Booking booking;

    public ActivityProgramRemoveClickAction(ActivitiesFragment activitiesFragment, ActivitiesState activitiesState, GenericActivity genericActivity, Booking booking) {
        // The arity 1 matches invoke's single View parameter.
        super(1);
        this.fragment = activitiesFragment;
        this.state = activitiesState;
        this.activity = genericActivity;
        this.booking = booking;
    }

    @Override
    public Unit invoke(View p1) {
        // The clicked view is only null-checked and is otherwise unused.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        ResortEventDispatcher eventLogger = this.fragment.getViewModel().getEventLogger();
        String resortId = this.state.getResortId();
        String slug = this.activity.getContentSlug();
        // Same "UNDEF" fallback as the add action, so added and removed events stay comparable.
        if (slug == null) {
            slug = "UNDEF";
        }
        // A null resort id in the captured state throws here, so neither the event nor the
        // deletion happens.
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(slug, "contentSlug");
        // Logged before the removal request is made.
        eventLogger.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_PROGRAM_REMOVED, resortId, slug));
        // Removes the booking captured when this action was created, not one looked up again from
        // current state.
        this.fragment.getViewModel().deleteBooking(this.booking);
        return Unit.INSTANCE;
    }
}
