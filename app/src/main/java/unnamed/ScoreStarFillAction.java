/*
 * Animates one star of a ScoreStar to the filled drawable, as a Kotlin Function0 that returns
 * Unit. It takes the star view at starIndex from getStars and passes it to
 * UiExtensions.animateImageResource, together with the view's context and onComplete. Kinds 0 and
 * 1 run the same steps, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.common.views.ScoreStar;

import app.mobile.core.ui.UiExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScoreStarFillAction extends Lambda implements Function0 {
    public final int kind;
    public final Object onComplete;
    public final Object scoreStar;
    public final int starIndex;

    /**
     * starIndex selects which element of getStars() is animated, so it must lie within that list's
     * range. scoreStar must be a ScoreStar and onComplete a Function0, because invoke casts both.
     */
    public ScoreStarFillAction(int kind, int starIndex, Object scoreStar, Object onComplete) {
        super(0);
        this.kind = kind;
        this.starIndex = starIndex;
        this.scoreStar = scoreStar;
        this.onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Context context = ((ScoreStar) this.scoreStar).getContext();
                UiExtensions.animateImageResource(context, (AppCompatImageView) ((ScoreStar) this.scoreStar).getStars().get(this.starIndex), R.drawable.etoile_plein, (Function0) this.onComplete);
            } else {
                throw null;
            }
        } else {
            Context context2 = ((ScoreStar) this.scoreStar).getContext();
            UiExtensions.animateImageResource(context2, (AppCompatImageView) ((ScoreStar) this.scoreStar).getStars().get(this.starIndex), R.drawable.etoile_plein, (Function0) this.onComplete);
        }
        return unit;
    }
}
