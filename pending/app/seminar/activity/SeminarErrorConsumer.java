package app.seminar.activity;

import com.elvavio.normerex.ui.seminar.activity.SeminarActivityViewModel;

import q2.b.v.e;

public final class SeminarErrorConsumer<T> implements e {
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
         Throwable it = (Throwable) obj;
         i.b.a.a viewModel = this.holder.viewModel;
         ResetActivityState state = ResetActivityState.INSTANCE;
         SeminarActivityViewModel.Companion companionCompanion = SeminarActivityViewModel.Companion;
         viewModel.setState(state);
     }
 }
