/*
 * Routes a tap to the activities screen's view model. Kind 0 passes the program-tab reducer to
 * updateState and kind 1 passes the DallaRia-tab reducer. Any other kind throws a
 * NullPointerException on click, because `throw null` throws one.
 */
package unnamed;

import android.view.View;

import app.activities.DallaRiaTabReducer;
import app.activities.ProgramTabReducer;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;

import java.util.Objects;

public final class ActivitiesStateClickListener implements View.OnClickListener {
    // Selects which of the merged handlers runs.
    public final int kind;
    /**
     * This field is held as Object and cast to ActivitiesViewModel only inside onClick, so a value
     * of the wrong type fails with ClassCastException at tap time, not at construction.
     */
    public final Object viewModel;

    public ActivitiesStateClickListener(final int kind, final Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            final ActivitiesViewModel viewModel = (ActivitiesViewModel)this.viewModel;
            Objects.requireNonNull(viewModel);
            viewModel.updateState(DallaRiaTabReducer.INSTANCE);
        }
        else {
            final ActivitiesViewModel viewModel2 = (ActivitiesViewModel)this.viewModel;
            Objects.requireNonNull(viewModel2);
            viewModel2.updateState(ProgramTabReducer.INSTANCE);
        }
    }
}
