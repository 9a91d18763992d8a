/*
 * RxJava error consumer for a ResortLoader. On any error it hands SeminarDetailResetSummaryReducer
 * to the loader's view model through setState. The error value itself is ignored.
 */
package app.seminar.detail;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailModel;

import io.reactivex.functions.Consumer;

public final class ResortErrorConsumer<T> implements Consumer {
   public final ResortLoader holder;

   @Override
   public void accept(Object error) {
      BaseMvRxViewModel viewModel = this.holder.model;
      SeminarDetailResetSummaryReducer reducer = SeminarDetailResetSummaryReducer.INSTANCE;
      SeminarDetailModel.Companion companion = SeminarDetailModel.Companion;
      viewModel.setState(reducer);
   }

   public ResortErrorConsumer(ResortLoader holder) {
      this.holder = holder;
   }
}
