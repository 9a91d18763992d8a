/*
 * TimeProvider backed by the system clock. timeOfDayChanges samples the local time every ten
 * seconds through TickToTimeMapper. It sorts each time into one of four TimeOfDay bands using the
 * three boundary fields, and it emits only when the band changes.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalTime;

public final class SystemTimeProvider implements TimeProvider {
    /**
     * Each boundary is the inclusive start of its band, because the checks below use strict
     * isBefore.
     */
    public final LocalTime morningStart = LocalTime.parse("06:00");
    public final LocalTime afternoonStart = LocalTime.parse("12:00");
    public final LocalTime eveningStart = LocalTime.parse("18:00");

    @Override
    public LocalTime currentTime() {
        LocalTime time = LocalTime.now();
        Intrinsics.checkNotNullExpressionValue(time, "LocalTime.now()");
        return time;
    }

    @Override
    public long currentMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Observable<TimeOfDay> timeOfDayChanges() {
        // The first tick fires immediately, so subscribers get the current band without waiting
        // ten seconds.
        Observable observable = Observable.interval(0L, 10L, TimeUnit.SECONDS).map(TickToTimeMapper.instance).map(new Function() {

            @Override
            public final TimeOfDay apply(Object obj) {
                LocalTime time = (LocalTime) obj;
                Intrinsics.checkNotNullParameter(time, "time");
                // The checks run in ascending order, so each later test sees only times at or
                // after the earlier boundary. For example, 05:59 is NIGHT, 06:00 is MORNING, 12:00
                // is AFTERNOON, and both 18:00 and 23:59 are EVENING.
                if (time.isBefore(SystemTimeProvider.this.morningStart)) {
                    return TimeOfDay.NIGHT;
                }
                if (time.isBefore(SystemTimeProvider.this.afternoonStart)) {
                    return TimeOfDay.MORNING;
                }
                if (time.isBefore(SystemTimeProvider.this.eveningStart)) {
                    return TimeOfDay.AFTERNOON;
                }
                return TimeOfDay.EVENING;
            }
        }).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.interval(0, T\u2026 }.distinctUntilChanged()");
        return observable;
    }
}
