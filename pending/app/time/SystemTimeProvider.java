package app.time;

import g1.y.c.Intrinsics;
import q2.b.Observable;
import q2.b.v.Function;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalTime;

public final class SystemTimeProvider implements TimeProvider {
    /**
     * Bucket boundaries, kept in ascending order to match the checks in timeOfDayChanges.
     */
    public final LocalTime morningStart = LocalTime.H("06:00");
    public final LocalTime afternoonStart = LocalTime.H("12:00");
    public final LocalTime eveningStart = LocalTime.H("18:00");

    @Override
    public LocalTime currentTime() {
        LocalTime time = LocalTime.A();
        Intrinsics.d(time, "LocalTime.now()");
        return time;
    }

    @Override
    public long currentMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Observable<TimeOfDay> timeOfDayChanges() {
        // Polls every 10 seconds from the start, so a bucket change shows up at most 10 seconds
        // late.
        Observable observable = Observable.t(0L, 10L, TimeUnit.SECONDS).v(TickToTimeMapper.instance).v(new Function() {

            @Override
            public final TimeOfDay a(Object obj) {
                LocalTime time = (LocalTime) obj;
                Intrinsics.e(time, "time");
                // The first matching boundary decides, so the checks must run from earliest to
                // latest, and a time past all three gives EVENING.
                if (time.z(SystemTimeProvider.this.morningStart)) {
                    return TimeOfDay.NIGHT;
                }
                if (time.z(SystemTimeProvider.this.afternoonStart)) {
                    return TimeOfDay.MORNING;
                }
                if (time.z(SystemTimeProvider.this.eveningStart)) {
                    return TimeOfDay.AFTERNOON;
                }
                return TimeOfDay.EVENING;
            }
        }).k();
        Intrinsics.d(observable, "Observable.interval(0, T\u2026 }.distinctUntilChanged()");
        return observable;
    }
}
