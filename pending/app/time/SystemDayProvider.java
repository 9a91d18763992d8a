package app.time;

import com.elvavio.normerex.domain.model.Day;

import g1.c0.GeneratorSequence;
import g1.c0.q;
import g1.y.c.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalTime;

import q2.b.Observable;

import v2.d.a.Instant;
import v2.d.a.LocalDate;
import v2.d.a.LocalDateTime;
import v2.d.a.k;

public final class SystemDayProvider implements DayProvider {
    @Override
    public LocalDateTime currentDateTime() {
        LocalDateTime now = LocalDateTime.M();
        Intrinsics.d(now, "LocalDateTime.now()");
        return now;
    }

    @Override
    public LocalDate today() {
        LocalDate localDate = LocalDate.W();
        Intrinsics.d(localDate, "LocalDate.now()");
        return localDate;
    }

    @Override
    public boolean isToday(Instant instant) {
        Intrinsics.e(instant, "instant");
        Intrinsics.e(instant, "instant");
        // The instant and today are both resolved in this same zone, so both sides of the
        // comparison use one calendar.
        k UTC = k.s;
        LocalDate localDate = v2.d.a.g.w(instant, UTC).n.n;
        p2.q.a.a_2.N(UTC, "zone");
        return Intrinsics.a(localDate, LocalDate.X(new v2.d.a.a.a_2(UTC)));
    }

    @Override
    public boolean isBeforeTomorrow(Instant instant) {
        Intrinsics.e(instant, "instant");
        Intrinsics.e(instant, "instant");
        // Uses the same single zone as isToday, so both methods agree on where a day ends.
        k zone = k.s;
        LocalDateTime localDateTime = v2.d.a.g.w(instant, zone).n;
        p2.q.a.a_2.N(zone, "zone");
        // compared against midnight at the start of the next day
        return localDateTime.I(LocalDateTime.N(LocalDate.X(new v2.d.a.a.a_2(zone)), LocalTime.t).S(1L));
    }

    @Override
    public List<LocalDate> nextDays(LocalDate today, int count) {
        Intrinsics.e(today, "today");
        Intrinsics.e(today, "today");
        // today is the seed, so it is the first element, and later ones come from NextDayFunction.
        // The sequence has no end of its own, so count bounds it before it is collected.
        DateSeedFunction seedFunction = new DateSeedFunction(today);
        NextDayFunction nextFunction = NextDayFunction.instance;
        Intrinsics.e(seedFunction, "seedFunction");
        Intrinsics.e(nextFunction, "nextFunction");
        return q.k(q.i(new GeneratorSequence<>(seedFunction, nextFunction), count));
    }

    @Override
    public Observable<Day> dayChanges() {
        // Ticks at delay 0 and then every minute, so subscribers get a Day at once and see a date
        // change at most a minute late.
        Observable observable = Observable.t(0L, 1L, TimeUnit.MINUTES).v(DayTickMapper.instance).k();
        Intrinsics.d(observable, "Observable.interval(0, 1\u2026 }.distinctUntilChanged()");
        return observable;
    }
}
