/*
 * An RxJava Function that maps one PersistedTripSerialized row to a Trip by parsing its data
 * string with the Gson of the injected TripRepository.
 */
package app.content.dao;

import app.resort.summary.PersistedTripSerialized;
import com.elvavio.normerex.domain.model.Trip;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class TripMapper<T, R> implements Function {
    public final TripRepository repository;

    // Turns the stored data back into a Trip with the repository's Gson
    @Override
    public Object apply(Object obj) {
        PersistedTripSerialized persistedTripSerialized = (PersistedTripSerialized) obj;
        // Throws for a null input before any parsing.
        Intrinsics.checkNotNullParameter(persistedTripSerialized, "it");
        // A null data string makes Gson return null rather than throw.
        return (Trip) this.repository.gson.fromJson(persistedTripSerialized.data, Trip.class);
    }

    public TripMapper(TripRepository tripRepository) {
        this.repository = tripRepository;
    }
}
