/*
 * RxJava error consumer for a StateLoader. On any error it hands SeminarDetailClearActivityReducer
 * to the loader's view model through setState. The error value itself is ignored.
 */
package app.seminar.detail;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailModel;

import io.reactivex.functions.Consumer;

public final class StateErrorConsumer<T> implements Consumer {
   public final StateLoader holder;

   @Override
   public void accept(Object error) {
      BaseMvRxViewModel viewModel = this.holder.model;
      SeminarDetailClearActivityReducer reducer = SeminarDetailClearActivityReducer.INSTANCE;
      SeminarDetailModel.Companion companion = SeminarDetailModel.Companion;
      viewModel.setState(reducer);
   }

   public StateErrorConsumer(StateLoader holder) {
      this.holder = holder;
   }
}
