/*
 * RxJava success consumer for update ordinal 7 in TaxonomyUpdateDispatcher; it saves the fetched
 * POI type through the repository's taxonomyPersister.
 */
package app.resort.sync;

import app.network.client.Resource;
import app.resort.summary.TaxonomyKeyed;

public final class UpdateCase7Persister<T> implements io.reactivex.functions.Consumer {
    public final TaxonomyRepository repository;

    public UpdateCase7Persister(TaxonomyRepository taxonomyRepository) {
        this.repository = taxonomyRepository;
    }

    @Override
    public final void accept(Object obj) {
        Resource resource = (Resource) obj;
        // Non-Success Resources are dropped without saving and without signalling an error.
        if (resource instanceof Resource.Success) {
            this.repository.taxonomyPersister.save((TaxonomyKeyed) ((Resource.Success) resource).getData());
        }
    }
}
