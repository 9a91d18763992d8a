/*
 * Handles a click on the star at a zero-based index of a ScoreStar. It reports the one-based score
 * to onScoreSet when that callback is set, then runs a nested chain of ScoreStarFillAction steps
 * for indices 0 through the clicked one.
 */
package app.ui.models;

import android.view.View;

import com.elvavio.normerex.ui.common.views.ScoreStar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ScoreStarFillAction;

public final class ScoreClickListener implements View.OnClickListener {

    public final int index;
    public final ScoreStar scoreStar;

    public ScoreClickListener(int index, ScoreStar scoreStar) {
        this.index = index;
        this.scoreStar = scoreStar;
    }

    @Override
    public final void onClick(View it) {
        Function1 onScoreSet = scoreStar.getOnScoreSet();
        if (onScoreSet != null) {
            // Index 2 reports a score of 3.
            onScoreSet.invoke(Integer.valueOf(this.index + 1));
        }
        ScoreStar star = this.scoreStar;
        int lastIndex = this.index;
        AnimationEndCallback callback = new AnimationEndCallback();
        // chain one step per star up to the clicked one; the last step ends with the callback
        ScoreStarFillAction step = new ScoreStarFillAction(1, lastIndex, star, callback);
        // Builds from the clicked index downward, so the step invoked is index 0; for index 0 the
        // loop never runs.
        for (int i = lastIndex - 1; i >= 0; i--) {
            step = new ScoreStarFillAction(0, i, star, step);
        }
        step.invoke();
    }

    /**
     * Reads onAnimationEnd when invoked, not at click time, and returns Unit as a Kotlin function
     * must.
     */
    private final class AnimationEndCallback extends Lambda implements Function0 {
        AnimationEndCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            Function0<Unit> onAnimationEnd = scoreStar.getOnAnimationEnd();
            if (onAnimationEnd != null) {
                onAnimationEnd.invoke();
            }
            return Unit.INSTANCE;
        }
    }

}
