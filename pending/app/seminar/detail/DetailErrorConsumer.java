/*
 * RxJava error consumer for a DetailLoader. On any error it applies SeminarDetailResetReducer to
 * the loader's view model through setState. The error value itself is not read.
 */
package app.seminar.detail;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailModel;

import io.reactivex.functions.Consumer;

public final class DetailErrorConsumer<T> implements Consumer {
   public final DetailLoader holder;

   @Override
   public void accept(Object error) {
      BaseMvRxViewModel viewModel = this.holder.model;
      SeminarDetailResetReducer reducer = SeminarDetailResetReducer.INSTANCE;
      SeminarDetailModel.Companion companion = SeminarDetailModel.Companion;
      viewModel.setState(reducer);
   }

   public DetailErrorConsumer(DetailLoader holder) {
      this.holder = holder;
   }
}
