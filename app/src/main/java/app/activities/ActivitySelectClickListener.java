/*
 * Opens an activity's content when its row is clicked. It logs a RESORT_PROGRAM_SELECTED event
 * with the resort id and content slug, then calls the view model's navigator with the resort id,
 * content type, activity id and seminar id.
 */
package app.activities;

import android.view.View;

import com.elvavio.normerex.domain.model.seminar.GenericActivity;
import com.elvavio.normerex.ui.activities.ActivitiesFragment;
import com.elvavio.normerex.ui.activities.ActivitiesState;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortContentEvent;

import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.EpoxyController;

/**
 * Implements a plain View.OnClickListener rather than a Kotlin Function1, so it can be set
 * directly on a view.
 */
public final class ActivitySelectClickListener implements View.OnClickListener {
    public final GenericActivity activity;
    public final ActivitiesFragment fragment;
    public final ActivitiesState state;

    public ActivitySelectClickListener(GenericActivity genericActivity, ActivitiesFragment activitiesFragment, EpoxyController epoxyController, ActivitiesState activitiesState) {
        this.activity = genericActivity;
        this.fragment = activitiesFragment;
        this.state = activitiesState;
    }

    @Override
    public final void onClick(View view) {
        // The logger is looked up through the view model on each click.
        ResortEventDispatcher eventLogger = this.fragment.getViewModel().getEventLogger();
        String resortId = this.state.getResortId();
        String slug = this.activity.getContentSlug();
        // "UNDEF" is used only in the analytics event. Navigation below uses the activity's id and
        // content type.
        if (slug == null) {
            slug = "UNDEF";
        }
        // A null resort id throws here, before logging and before navigation.
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(slug, "contentSlug");
        // Navigation runs only after onEvent returns, so an exception from the handler also stops
        // navigation.
        eventLogger.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_PROGRAM_SELECTED, resortId, slug));
        // The seminar id comes from the state captured when the listener was created.
        this.fragment.getViewModel().getNavigator().openContent(this.state.getResortId(), this.activity.getContentType(), this.activity.getId(), this.state.getSeminarId());
    }
}
