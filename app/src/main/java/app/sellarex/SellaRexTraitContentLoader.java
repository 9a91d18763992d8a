/*
 * Links the trait screen to the shared view model. It takes the content id from the trait state
 * and has the fragment's SellaRexViewModel read its own state into a SellaRexNextQuestionFinder
 * for that id. The finder either tracks the next question or starts sending the scores.
 */
package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexTraitFragment;
import com.elvavio.normerex.ui.sellarex.SellaRexTraitState;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexTraitContentLoader extends Lambda<Unit> implements Function1<SellaRexTraitState, Unit> {
    public final SellaRexTraitFragment owner;

    public SellaRexTraitContentLoader(SellaRexTraitFragment orderSummaryHolder) {
        super(1);
        this.owner = orderSummaryHolder;
    }

    public Unit invoke(SellaRexTraitState sellaRexTraitState) {
        Intrinsics.checkNotNullParameter(sellaRexTraitState, "state");
        SellaRexTraitFragment sellaRexTraitFragment = this.owner;
        SellaRexViewModel sellaRexViewModel = sellaRexTraitFragment.getSellaRexViewModel();
        // A null contentId makes the finder pick the first trait scored exactly 0 rather than the
        // question after the current one.
        String contentId = sellaRexTraitState.getContentId();
        Objects.requireNonNull(sellaRexViewModel);
        sellaRexViewModel.readState(new SellaRexNextQuestionFinder(sellaRexViewModel, contentId));
        return Unit.INSTANCE;
    }
}
