/*
 * Keeps the set of favourite ids in an RxJava BehaviorSubject that starts with an empty set and
 * replays the latest set to each new subscriber. Adding and removing never change the current set
 * in place. Each builds a new set from the current value and emits it, so every observer receives
 * a complete snapshot after each change.
 */
package app.spa.availability;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FavoritesStore {

    public final io.reactivex.subjects.BehaviorSubject<Set<String>> favorites;

    public FavoritesStore() {
        io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.createDefault(kotlin.collections.EmptySet.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.createDe…Set<FosunId>>(emptySet())");
        this.favorites = subject;
    }

    public final void addFavorite(String fosunId) {
        Intrinsics.checkNotNullParameter(fosunId, "fosunId");
        // getValue is null only once the subject has terminated, because it starts with a default
        // set; in that case nothing is emitted.
        Set<String> previousUpdate = this.favorites.getValue();
        if (previousUpdate != null) {
            io.reactivex.subjects.BehaviorSubject<Set<String>> subject = this.favorites;
            Intrinsics.checkNotNullExpressionValue(previousUpdate, "previousUpdate");
            // plus returns a new set. Adding an id that is already present emits an equal set
            // again, so subscribers still receive an update.
            subject.onNext(kotlin.collections.SetsKt.plus(previousUpdate, fosunId));
        }
    }

    public final void removeFavorite(String fosunId) {
        Intrinsics.checkNotNullParameter(fosunId, "fosunId");
        Set<String> previousUpdate = this.favorites.getValue();
        if (previousUpdate != null) {
            io.reactivex.subjects.BehaviorSubject<Set<String>> subject = this.favorites;
            Intrinsics.checkNotNullExpressionValue(previousUpdate, "previousUpdate");
            Intrinsics.checkNotNullParameter(previousUpdate, "$this$minus");
            // Presized from the current count so the copy does not need to grow. Removing an id
            // that is not present emits an unchanged copy.
            Collection remaining = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(previousUpdate.size()));
            boolean removed = false;
            for (Object obj : previousUpdate) {
                boolean keep = true;
                // only the first matching element is dropped
                if (!removed && Intrinsics.areEqual(obj, fosunId)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(obj);
                }
            }

            subject.onNext((Set<String>) remaining);
        }
    }
}
