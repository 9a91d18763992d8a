/*
 * Click handler that gives the fragment's view model a TripsPageLoader bound to that same view
 * model and passes it to readState, which runs it against the current state.
 */
package app.talmenix;

import android.view.View;

import com.elvavio.normerex.ui.talmenix.TalmeNixFragment;
import com.elvavio.normerex.ui.talmenix.TalmeNixViewModel;

import java.util.Objects;

public final class ViewModelStateClickListener implements View.OnClickListener {
  public final TalmeNixFragment owner;

  public ViewModelStateClickListener(TalmeNixFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
    TalmeNixViewModel viewModel = owner.getViewModel();
    Objects.requireNonNull(viewModel);
    viewModel.readState(new TripsPageLoader(viewModel));
  }
}
