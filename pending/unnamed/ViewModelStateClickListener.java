/*
 * Switches the room service rubric tab on tap by passing a reducer singleton to the view model's
 * setState. Kind 0 shows the on-demand tab and kind 1 the made-requests tab. The view model is
 * fetched through the owner's fragment at click time.
 */
package unnamed;

import android.view.View;

import app.roomservice.rubric.ShowMadeRequestsTabReducer;
import app.roomservice.rubric.ShowOnDemandTabReducer;

import java.util.Objects;

public final class ViewModelStateClickListener implements View.OnClickListener {
    // Selects which of the merged handlers runs.
    public final int kind;
    /**
     * This must be a MenuFragmentHolderE for either kind; extra is stored but never read.
     */
    public final Object owner;
    public final Object extra;

    public ViewModelStateClickListener(final int kind, final Object owner, final Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            final i.b.a.a viewModel = ((MenuFragmentHolderE)this.owner).fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.setState(ShowMadeRequestsTabReducer.INSTANCE);
        }
        else {
            final i.b.a.a viewModel2 = ((MenuFragmentHolderE)this.owner).fragment.getViewModel();
            Objects.requireNonNull(viewModel2);
            viewModel2.setState(ShowOnDemandTabReducer.INSTANCE);
        }
    }
}
