/*
 * Click handler for one seminar row: it keeps the fragment and the row's SeminarSummary and, on
 * click, passes that summary's seminar id to trackRoomSelected on the fragment view model's
 * navigator.
 */
package app.seminar.list.actions;

import android.view.View;
import com.elvavio.normerex.ui.seminar.list.SeminarListFragment;

import com.elvavio.normerex.domain.model.seminar.SeminarSummary;

public final class SeminarClickListener implements View.OnClickListener {
    public final SeminarListFragment owner;
    public final SeminarSummary summary;

    public SeminarClickListener(SeminarListFragment rubricScreenOwner, SeminarSummary seminarSummary) {
        this.owner = rubricScreenOwner;
        this.summary = seminarSummary;
    }

    @Override
    public final void onClick(View view) {
        owner.getViewModel().getNavigator().trackRoomSelected(this.summary.getSeminarId());
    }
}
