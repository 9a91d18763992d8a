package app.seminar.list.actions;

import q2.b.v.e;

/**
 * Any failure, whatever its Throwable, resets the list state; the error itself is not kept.
 */
public final class FetchErrorConsumer<T> implements e<Throwable> {
    public final LoadSeminarsAction loadAction;

    public FetchErrorConsumer(LoadSeminarsAction loadSeminarsAction) {
        this.loadAction = loadSeminarsAction;
    }

    @Override
    public final void accept(Throwable th) {
        this.loadAction.model.setState(ResetStateReducer.INSTANCE);
    }
}
