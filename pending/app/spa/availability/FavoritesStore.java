package app.spa.availability;

import g1.u.u;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the favourite ids in a subject seeded with an empty set, so a current value is present
 * from construction on.
 */
public final class FavoritesStore {

    public final q2.b.b0.a<Set<String>> favorites;

    public FavoritesStore() {
        q2.b.b0.a subject = q2.b.b0.a.E(g1.u.n.n);
        g1.y.c.i_2.d(subject, "BehaviorSubject.createDe…Set<FosunId>>(emptySet())");
        this.favorites = subject;
    }

    /**
     * Publishes the current set plus the id. If the subject holds no value, nothing is published.
     */
    public final void addFavorite(String fosunId) {
        g1.y.c.i_2.e(fosunId, "fosunId");
        Set<String> previousUpdate = this.favorites.F();
        if (previousUpdate != null) {
            q2.b.b0.a<Set<String>> subject = this.favorites;
            g1.y.c.i_2.d(previousUpdate, "previousUpdate");
            subject.m(u.c(previousUpdate, fosunId));
        }
    }

    /**
     * Publishes a copy of the current set without the id, keeping the other ids in their original
     * order.
     */
    public final void removeFavorite(String fosunId) {
        g1.y.c.i_2.e(fosunId, "fosunId");
        Set<String> previousUpdate = this.favorites.F();
        if (previousUpdate != null) {
            q2.b.b0.a<Set<String>> subject = this.favorites;
            g1.y.c.i_2.d(previousUpdate, "previousUpdate");
            g1.y.c.i_2.e(previousUpdate, "$this$minus");
            // An id that is not present still produces an equal copy, and that copy is published.
            Collection remaining = new LinkedHashSet(p2.q.a.a_2.I(previousUpdate.size()));
            boolean removed = false;
            for (Object obj : previousUpdate) {
                boolean keep = true;
                // only the first matching element is dropped
                if (!removed && g1.y.c.i_2.a(obj, fosunId)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(obj);
                }
            }

            subject.m((Set<String>) remaining);
        }
    }
}
