/*
 * Stream callback that removes its id from the favourites store of the given repository only when
 * a DState.Error arrives. Other states are ignored. It mirrors FavoriteAdder with the opposite
 * store call.
 */
package app.spa.availability;

import app.network.DState;

public final class FavoriteRemover<T> implements q2.b.v.e {
    public final SpaAvailabilityRepository repository;
    public final String fosunId;

    public FavoriteRemover(SpaAvailabilityRepository spaAvailabilityRepository, String str) {
        this.repository = spaAvailabilityRepository;
        this.fosunId = str;
    }

    @Override
    public void accept(Object obj) {
        if (((DState) obj) instanceof DState.Error) {
            this.repository.localFavorites.removeFavorite(this.fosunId);
        }
    }
}
