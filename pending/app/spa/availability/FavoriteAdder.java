/*
 * Stream callback that adds its id to the favourites store of the given repository only when a
 * DState.Error arrives. Every other state leaves the store unchanged. FavoriteRemover does the
 * opposite store call.
 */
package app.spa.availability;

import app.network.DState;

public final class FavoriteAdder<T> implements q2.b.v.e {
    public final SpaAvailabilityRepository repository;
    public final String fosunId;

    public FavoriteAdder(SpaAvailabilityRepository spaAvailabilityRepository, String str) {
        this.repository = spaAvailabilityRepository;
        this.fosunId = str;
    }

    @Override
    public void accept(Object obj) {
        if (((DState) obj) instanceof DState.Error) {
            this.repository.localFavorites.addFavorite(this.fosunId);
        }
    }
}
