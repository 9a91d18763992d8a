/*
 * Contract for reading a serialized dresscode record by string id as a Maybe and for inserting
 * one.
 */
package app.content.dao;

import app.resort.summary.PersistedDresscodesSerialized;
import io.reactivex.Maybe;

public interface CachedItemDao2 {

    Maybe<PersistedDresscodesSerialized> observeById(String id);

    void insert(PersistedDresscodesSerialized item);
}
