/*
 * Fetch error callback: for any Throwable it resets the owning model's seminars to Uninitialized
 * through ResetStateReducer, ignoring the error itself.
 */
package app.seminar.list.actions;

import io.reactivex.functions.Consumer;

public final class FetchErrorConsumer<T> implements Consumer<Throwable> {
    public final LoadSeminarsAction loadAction;

    public FetchErrorConsumer(LoadSeminarsAction loadSeminarsAction) {
        this.loadAction = loadSeminarsAction;
    }

    @Override
    public final void accept(Throwable th) {
        this.loadAction.model.updateState(ResetStateReducer.INSTANCE);
    }
}
