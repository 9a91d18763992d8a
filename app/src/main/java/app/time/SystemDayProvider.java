/*
 * DayProvider backed by the system clock. The current date and time come from the default time
 * zone. isToday and isBeforeTomorrow convert the instant to UTC and compare it with today's UTC
 * date, so near midnight they can disagree with today(). nextDays builds a lazy sequence seeded
 * with the given date and stepped by NextDayFunction, then keeps the first count items. dayChanges
 * polls once a minute and emits a Day only when it differs from the previous one.
 */
package app.time;

import com.elvavio.normerex.domain.model.Day;

import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.jdk8.Jdk8Methods;

import io.reactivex.Observable;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

public final class SystemDayProvider implements DayProvider {
    @Override
    public LocalDateTime currentDateTime() {
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "LocalDateTime.now()");
        return now;
    }

    @Override
    public LocalDate today() {
        LocalDate localDate = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(localDate, "LocalDate.now()");
        return localDate;
    }

    @Override
    public boolean isToday(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        Intrinsics.checkNotNullParameter(instant, "instant");
        ZoneOffset UTC = ZoneOffset.UTC;
        // Only the instant's UTC calendar date is kept, so any moment of the current UTC day
        // matches.
        LocalDate localDate = OffsetDateTime.ofInstant(instant, UTC).toLocalDateTime().toLocalDate();
        Jdk8Methods.requireNonNull(UTC, "zone");
        return Intrinsics.areEqual(localDate, LocalDate.now(Clock.system(UTC)));
    }

    @Override
    public boolean isBeforeTomorrow(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        Intrinsics.checkNotNullParameter(instant, "instant");
        ZoneOffset zone = ZoneOffset.UTC;
        LocalDateTime localDateTime = OffsetDateTime.ofInstant(instant, zone).toLocalDateTime();
        Jdk8Methods.requireNonNull(zone, "zone");
        // compared against midnight at the start of the next day
        return localDateTime.isBefore(LocalDateTime.of(LocalDate.now(Clock.system(zone)), LocalTime.MIDNIGHT).plusDays(1L));
    }

    @Override
    public List<LocalDate> nextDays(LocalDate today, int count) {
        Intrinsics.checkNotNullParameter(today, "today");
        Intrinsics.checkNotNullParameter(today, "today");
        DateSeedFunction seedFunction = new DateSeedFunction(today);
        NextDayFunction nextFunction = NextDayFunction.instance;
        Intrinsics.checkNotNullParameter(seedFunction, "seedFunction");
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        // take caps the lazy sequence at count. A count of 3 yields the given date and the next
        // two, a count of 0 yields an empty list, and a negative count makes take throw.
        return SequencesKt.toList(SequencesKt.take(SequencesKt.generateSequence(seedFunction, nextFunction), count));
    }

    @Override
    public Observable<Day> dayChanges() {
        // interval fires its first tick at once, so subscribers get the current Day immediately.
        // distinctUntilChanged drops a Day that equals the one before it.
        Observable observable = Observable.interval(0L, 1L, TimeUnit.MINUTES).map(DayTickMapper.instance).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.interval(0, 1\u2026 }.distinctUntilChanged()");
        return observable;
    }
}
