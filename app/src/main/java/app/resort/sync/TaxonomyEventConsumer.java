/*
 * RxJava consumer that saves the payload of each successful Resource as a TaxonomyKeyed through
 * the repository's taxonomyPersister and skips every other state, exactly as TaxonomySaveConsumer
 * does.
 */
package app.resort.sync;

import app.resort.summary.TaxonomyKeyed;
import app.network.client.Resource;

public final class TaxonomyEventConsumer<T> implements io.reactivex.functions.Consumer {
    public final TaxonomyRepository repository;

    public TaxonomyEventConsumer(TaxonomyRepository repository) {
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
