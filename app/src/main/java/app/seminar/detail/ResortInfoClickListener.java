/*
 * Click handler that passes a resort-information tap to the seminar detail view model by reading
 * its current state with a ResortInfoNavigator.
 */
package app.seminar.detail;

import android.view.View;

import com.elvavio.normerex.ui.seminar.detail.SeminarDetailFragment;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailModel;

public final class ResortInfoClickListener implements View.OnClickListener {
   public final SeminarDetailFragment fragment;

   @Override
   public final void onClick(View view) {
      SeminarDetailModel viewModel = this.fragment.getViewModel();

      // The navigation needs a state snapshot, so the work runs inside readState and not directly
      // in onClick.
      viewModel.readState(new ResortInfoNavigator(viewModel));
   }

   public ResortInfoClickListener(SeminarDetailFragment fragment) {
      this.fragment = fragment;
   }
}
