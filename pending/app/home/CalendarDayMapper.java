package app.home;

import com.elvavio.normerex.domain.model.Day;

/**
 * Rx mapping function that maps each Day through the owner view model's dayNameMapper.
 */
public final class CalendarDayMapper<T, R> implements io.reactivex.functions.Function {
    public final HomeStateLoader owner;

    public CalendarDayMapper(HomeStateLoader loader) {
        this.owner = loader;
    }

    @Override
    public Object apply(Object obj) {
        Day day = (Day) obj;
        kotlin.jvm.internal.Intrinsics.e(day, "it");
        return this.owner.viewModel.dayNameMapper.map(day);
    }
}
