package app.seminar.content;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.seminar.content.SeminarContentFragment;
import com.elvavio.normerex.ui.seminar.content.SeminarContentState;

import kotlin.Unit;

import com.airbnb.mvrx.MvRxView;

/**
 * Вызыввает {@code postInvalidate}
 */
public final class PostInvalidateAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<SeminarContentState, Unit> {
    public final SeminarContentFragment fragment;

    public PostInvalidateAction(SeminarContentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The state's contents are never read: every delivery only asks the fragment's view, cast to
     * a0, to redraw.
     */
    @Override
    public Unit invoke(SeminarContentState seminarContentState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MvRxState) seminarContentState, "it");
        ((MvRxView) fragment).postInvalidate();
        return Unit.INSTANCE;
    }
}
