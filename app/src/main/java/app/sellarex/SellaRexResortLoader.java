/*
 * Takes the resort id from the state and asks the view model's resort repository for that resort's
 * golden questions. The request is run through executeAsync, with SellaRexQuestionsAsyncReducer as
 * the reducer for its Async result.
 */
package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexState;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexResortLoader extends Lambda<Unit> implements Function1<SellaRexState, Unit> {
    public final SellaRexViewModel viewModel;

    public SellaRexResortLoader(SellaRexViewModel sellaRexViewModel) {
        super(1);
        this.viewModel = sellaRexViewModel;
    }

    public Unit invoke(SellaRexState sellaRexState) {
        Intrinsics.checkNotNullParameter(sellaRexState, "state");
        SellaRexViewModel sellaRexViewModel = this.viewModel;
        // Only the resort id is read from the state. Everything else comes from the view model.
        sellaRexViewModel.executeAsync(sellaRexViewModel.getResortRepository().goldenQuestions(sellaRexState.getResortId()), SellaRexQuestionsAsyncReducer.INSTANCE);
        return Unit.INSTANCE;
    }
}
