package app.trip.sync;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.DayInterval;
import com.elvavio.normerex.domain.model.Trip;

import g1.y.c.Intrinsics;

import q2.b.Observable;
import q2.b.v.Action;
import q2.b.v.Consumer;
import q2.b.v.Function;
import q2.b.w.b.Functions;

public final class TripRefreshMapper<T, R> implements Function {
    public final TimestampLookupMapper outer;

    public TripRefreshMapper(TimestampLookupMapper mapper) {
        this.outer = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        LoginTypeConsumer consumer;
        Resource resource = (Resource) obj;
        Intrinsics.e(resource, "it");
        // An error state skips both date tests and goes straight to the fallback.
        if (!(resource instanceof Resource.Error)) {
            // Only a trip whose last day is neither after nor equal to today goes through the user profile check
            Trip trip = (Trip) resource.getData();
            DayInterval dates;
            v2.d.a.d lastDay;
            // A null trip, null dates or null last day pass this test, and likewise the next one,
            // so they reach the profile check.
            if (trip == null || (dates = trip.getDates()) == null || (lastDay = dates.getLastDay()) == null
                    || !lastDay.O(v2.d.a.d.W())) {
                Trip currentTrip = (Trip) resource.getData();
                DayInterval currentDates;
                v2.d.a.d currentLastDay;
                if (currentTrip == null || (currentDates = currentTrip.getDates()) == null
                        || (currentLastDay = currentDates.getLastDay()) == null
                        || !currentLastDay.R(v2.d.a.d.W())) {
                    // Every profile state passes LoginTypeConsumer first. Then
                    // LoggedOutFallbackMapper picks the fallback or q2.b.w.e.e.l.n.
                    Observable profile = this.outer.outer.login.observeUserProfile().p(JustStateMapper.INSTANCE);
                    consumer = new LoginTypeConsumer<>(this);
                    Action action = Functions.c;
                    Consumer<Object> emptyConsumer = Functions.d;
                    return profile.l(consumer, emptyConsumer, action, action).p(new LoggedOutFallbackMapper<>(this));
                }
            }
        }
        // Reached for error states, and when O or R holds for the last day against W().
        return (Observable) this.outer.outer.fallback.invoke();
    }
}
