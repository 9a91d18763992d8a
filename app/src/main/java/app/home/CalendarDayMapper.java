/*
 * RxJava mapping step that passes each non-null Day to the owning loader's view model day-name
 * mapper and returns whatever localizeDay produces for it.
 */
package app.home;

import com.elvavio.normerex.domain.model.Day;

public final class CalendarDayMapper implements io.reactivex.functions.Function<Day, Day> {
    public final HomeStateLoader owner;

    public CalendarDayMapper(HomeStateLoader loader) {
        this.owner = loader;
    }

    @Override
    public Day apply(Day day) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(day, "it");
        return this.owner.getViewModel().getDayNameMapper().localizeDay(day);
    }
}
