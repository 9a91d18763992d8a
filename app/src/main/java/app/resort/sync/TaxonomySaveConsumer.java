/*
 * RxJava consumer that casts each successful Resource payload to TaxonomyKeyed and saves it
 * through taxonomyPersister; other states pass silently, and a payload of another type throws
 * ClassCastException.
 */
package app.resort.sync;

import app.resort.summary.TaxonomyKeyed;
import app.network.client.Resource;

public final class TaxonomySaveConsumer<T> implements io.reactivex.functions.Consumer {
    public final TaxonomyRepository repository;

    public TaxonomySaveConsumer(TaxonomyRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object obj) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            this.repository.taxonomyPersister.save((TaxonomyKeyed) ((Resource.Success) resource).getData());
        }
    }
}
