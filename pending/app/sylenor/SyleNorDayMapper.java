package app.sylenor;

import com.elvavio.normerex.domain.model.Day;

import g1.y.c.Intrinsics;
import q2.b.v.Function;

/**
 * Maps each emitted Day to its display name through the view model's dayNameMapper.
 */
public final class SyleNorDayMapper<T, R> implements Function {
    public final SyleNorEnsureDayAction action;

    public SyleNorDayMapper(SyleNorEnsureDayAction action) {
        this.action = action;
    }

    @Override
    public Object apply(Object o) {
        // Any non-Day value throws ClassCastException.
        Day day = (Day) o;
        Intrinsics.e(day, "it");
        return this.action.viewModel.dayNameMapper.map(day);
    }
}
