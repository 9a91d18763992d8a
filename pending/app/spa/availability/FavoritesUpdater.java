/*
 * Collects the id of every photo in the given list, in list order, and passes the resulting set to
 * the favourites subject of the repository's FavoritesStore through m. The function then returns
 * the shared g1.s.a value.
 */
package app.spa.availability;

import com.elvavio.normerex.domain.model.story.StoryElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FavoritesUpdater extends g1.y.c.j implements g1.y.b.l {
    public final SpaAvailabilityRepository repository;

    public FavoritesUpdater(SpaAvailabilityRepository spaAvailabilityRepository) {
        super(1);
        this.repository = spaAvailabilityRepository;
    }

    @Override
    public Object invoke(Object obj) {
        List<? extends StoryElement.PhotoFosun> list = (List) obj;
        g1.y.c.i_2.e(list, "it");
        FavoritesStore localFavorites = this.repository.localFavorites;
        Collection arrayList = new ArrayList(p2.q.a.a_2.f(list, 10));
        for (StoryElement.PhotoFosun photo : list) {
            arrayList.add(photo.getId());
        }
        // m0 builds the Set from the collected ids, so duplicate photo ids appear only once.
        Set<String> favoriteIds = g1.u.f.m0(arrayList);
        // A null store fails here with a NullPointerException, before the set is handed over.
        if (localFavorites == null) {
            throw null;
        }
        g1.y.c.i_2.e(favoriteIds, "favorites");
        localFavorites.favorites.m(favoriteIds);
        return g1.s.a;
    }
}
