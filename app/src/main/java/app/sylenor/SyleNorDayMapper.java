/*
 * Maps each emitted Day to dayNameMapper.buildDay, passing today's date, read from the view
 * model's date provider at each emission, together with that Day.
 */
package app.sylenor;

import com.elvavio.normerex.domain.model.Day;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SyleNorDayMapper<T, R> implements Function {
    public final SyleNorEnsureDayAction action;

    public SyleNorDayMapper(SyleNorEnsureDayAction action) {
        this.action = action;
    }

    @Override
    public Object apply(Object o) {
        Day day = (Day) o;
        Intrinsics.checkNotNullParameter(day, "it");
        return this.action.viewModel.dayNameMapper.buildDay(this.action.viewModel.currentDateProvider.today(), day);
    }
}
