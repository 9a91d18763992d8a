/*
 * Handles an error from an RxJava stream by pushing one shared reset state into the view model
 * that a FetchSeminarSummary holds.
 */
package app.seminar.activity;

import com.elvavio.normerex.ui.seminar.activity.SeminarActivityViewModel;

import io.reactivex.functions.Consumer;

public final class SeminarErrorConsumer implements Consumer {
     /**
      * The view model is fetched through this holder on each call, not stored here.
      */
     public final FetchSeminarSummary holder;

    public SeminarErrorConsumer(FetchSeminarSummary holder) {
        this.holder = holder;
    }

     /**
      * The error is not read: every error resets the view model's state to
      * ResetActivityState.INSTANCE.
      */
     @Override
     public void accept(Object obj) {
         // A non-Throwable argument makes this cast throw ClassCastException.
         Throwable it = (Throwable) obj;
         SeminarActivityViewModel viewModel = this.holder.getViewModel();
         ResetActivityState state = ResetActivityState.INSTANCE;
         SeminarActivityViewModel.Companion companionCompanion = SeminarActivityViewModel.Companion;
         viewModel.updateState(state);
     }
 }
