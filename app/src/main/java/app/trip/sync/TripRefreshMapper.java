/*
 * For each trip state, decides whether to re-check the user profile or switch to the fallback
 * stream. A non-error state whose trip has ended, or whose trip, dates or last day are missing,
 * subscribes to observeUserProfile; each profile state goes through JustStateMapper and
 * LoginTypeConsumer, then LoggedOutFallbackMapper chooses the stream. Error states, and trips that
 * end today or later, get the fallback held by TimestampLookupMapper's outer mapper.
 */
package app.trip.sync;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.DayInterval;
import com.elvavio.normerex.domain.model.Trip;
import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class TripRefreshMapper<T, R> implements Function {
    public final TimestampLookupMapper outer;

    public TripRefreshMapper(TimestampLookupMapper mapper) {
        this.outer = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        LoginTypeConsumer consumer;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        if (!(resource instanceof Resource.Error)) {
            // Only a trip whose last day is neither after nor equal to today goes through the user profile check
            Trip trip = (Trip) resource.getData();
            DayInterval dates;
            LocalDate lastDay;
            // A null trip, dates or last day counts as ended, because the short-circuit enters the
            // block; the locals are assigned inside the condition.
            if (trip == null || (dates = trip.getDates()) == null || (lastDay = dates.getLastDay()) == null
                    || !lastDay.isAfter(LocalDate.now())) {
                Trip currentTrip = (Trip) resource.getData();
                DayInterval currentDates;
                LocalDate currentLastDay;
                // Trace: a last day of yesterday reaches the profile branch, while a last day of
                // today fails this test and one of tomorrow fails the outer test, so both go to
                // the fallback.
                if (currentTrip == null || (currentDates = currentTrip.getDates()) == null
                        || (currentLastDay = currentDates.getLastDay()) == null
                        || !currentLastDay.isEqual(LocalDate.now())) {
                    // Every profile state passes LoginTypeConsumer first. Then
                    // LoggedOutFallbackMapper picks the fallback or Observable.empty().
                    Observable profile = this.outer.outer.login.observeUserProfile().flatMap(JustStateMapper.INSTANCE);
                    consumer = new LoginTypeConsumer<>(this);
                    Action action = Functions.EMPTY_ACTION;
                    Consumer<Object> emptyConsumer = Functions.emptyConsumer();
                    return profile.doOnNext(consumer).flatMap(new LoggedOutFallbackMapper<>(this));
                }
            }
        }
        // Reached for Error states and for trips ending today or later; outer.outer is the
        // SessionRefreshMapper, whose fallback thunk is invoked on every such call.
        return (Observable) this.outer.outer.fallback.invoke();
    }
}
