package app.content.dao;

import app.resort.summary.PersistedDresscodesSerialized;

/**
 * Dresscodes rows, observed by string id and inserted.
 */
public interface CachedItemDao2 {

    q2.b.e<PersistedDresscodesSerialized> observeById(String id);

    void insert(PersistedDresscodesSerialized item);
}
