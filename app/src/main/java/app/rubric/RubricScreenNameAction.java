/*
 * Builds the screen name for a rubric and sets it on the owner's screen view model. The name uses
 * the resort id from the current RubricState. After it comes either the loaded rubric's title slug
 * or the id of the rubric given at construction.
 */
package app.rubric;

import com.elvavio.normerex.domain.model.content.Rubric;
import com.elvavio.normerex.ui.rubric.RubricState;

import app.ui.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RubricScreenNameAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RubricScreenOwner owner;
    public final Rubric rubric;

    public RubricScreenNameAction(RubricScreenOwner rubricScreenOwner, Rubric rubric) {
        super(1);
        this.owner = rubricScreenOwner;
        this.rubric = rubric;
    }

    @Override
    public Unit invoke(Object it) {
        BaseViewModel baseViewModel;
        StringBuilder sb;
        String id;
        RubricState rubricState = (RubricState) it;
        Intrinsics.checkNotNullParameter(rubricState, "state");
        Rubric currentRubric = (Rubric) rubricState.getRubric().invoke();
        // Prefer the title slug for the screen name when the loaded rubric has one
        if ((currentRubric != null ? currentRubric.getRubricTitleSlug() : null) != null) {
            baseViewModel = this.owner.screen;
            // For example, resort id 7 and slug spa-day give Rubric_7_spa-day.
            StringBuilder G = new StringBuilder("Rubric_");
            G.append(rubricState.getResortId());
            G.append('_');
            G.append(currentRubric.getRubricTitleSlug());
            sb = G;
        } else {
            // Used when the state yields no rubric or the rubric has no slug. Here the
            // constructor's rubric supplies the id, so resort 7 and id abc give Rubric_7_abc.
            baseViewModel = this.owner.screen;
            StringBuilder G2 = new StringBuilder("Rubric_");
            G2.append(rubricState.getResortId());
            G2.append('_');
            G2.append(this.rubric.getId());
            sb = G2;
        }
        id = sb.toString();
        baseViewModel.setScreenName(id);
        return Unit.INSTANCE;
    }
}
