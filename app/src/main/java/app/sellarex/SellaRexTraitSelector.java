/*
 * Records a score for the trait of the question shown on a trait screen. If the question has a
 * value, it logs a trait-score-selected event keyed by resort and trait id. It then updates the
 * view model state with a SellaRexTraitScoreAdder for that trait and this score. If the question
 * Async has no value yet, neither the event nor the update happens.
 */
package app.sellarex;

import com.elvavio.normerex.domain.model.SellaRex;
import com.elvavio.normerex.ui.sellarex.SellaRexTraitFragment;
import com.elvavio.normerex.ui.sellarex.SellaRexTraitState;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import java.util.Objects;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.goldenquestions.SellaRexAction;
import i.a.a.k.goldenquestions.SellaRexEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexTraitSelector extends Lambda<Unit> implements Function1<SellaRexTraitState, Unit> {
    /**
     * Score stored for the question's trait. It is passed unchanged to SellaRexTraitScoreAdder.
     */
    public final int $score;
    public final SellaRexTraitFragment owner;

    public SellaRexTraitSelector(SellaRexTraitFragment bookingButtonOwner, int i) {
        super(1);
        this.owner = bookingButtonOwner;
        this.$score = i;
    }

    public Unit invoke(SellaRexTraitState sellaRexTraitState) {
        Intrinsics.checkNotNullParameter(sellaRexTraitState, "state");
        // invoke() gives null until the question Async holds a value.
        SellaRex sellaRex = (SellaRex) sellaRexTraitState.getQuestion().invoke();
        if (sellaRex != null) {
            SellaRexTraitFragment sellaRexTraitFragment = this.owner;
            ResortEventDispatcher eventLogger = sellaRexTraitFragment.getSellaRexViewModel().getEventLogger();
            String resortId = sellaRexTraitState.getResortId();
            String traidId = sellaRex.getTraidId();
            Objects.requireNonNull(eventLogger);
            Intrinsics.checkNotNullParameter(resortId, "resortCode");
            Intrinsics.checkNotNullParameter(traidId, "traitId");
            // The event label joins the resort and trait ids with an underscore. For example,
            // resort R1 and trait T2 give "R1_T2".
            eventLogger.handler.onEvent(new SellaRexEvent(SellaRexAction.GOLDEN_QUESTIONS_TRAIT_SCORE_SELECTED, resortId + '_' + traidId));
            SellaRexViewModel viewModel = this.owner.getSellaRexViewModel();
            String traidId2 = sellaRex.getTraidId();
            int i2 = this.$score;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(traidId2, "trait");
            // The event and the score use the trait id of the same loaded question, and the event
            // is sent first.
            viewModel.updateState(new SellaRexTraitScoreAdder(traidId2, i2));
        }
        return Unit.INSTANCE;
    }
}
