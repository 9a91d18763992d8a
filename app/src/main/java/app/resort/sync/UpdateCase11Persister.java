/*
 * RxJava success consumer for update ordinal 11 in TaxonomyUpdateDispatcher; it saves the ski
 * station taxonomy through the repository's taxonomyPersister.
 */
package app.resort.sync;

import app.network.client.Resource;
import app.resort.summary.TaxonomyKeyed;

public final class UpdateCase11Persister<T> implements io.reactivex.functions.Consumer {
    public final TaxonomyRepository repository;

    public UpdateCase11Persister(TaxonomyRepository taxonomyRepository) {
        this.repository = taxonomyRepository;
    }

    @Override
    public final void accept(Object obj) {
        Resource resource = (Resource) obj;
        // Any other Resource kind is ignored, so nothing is saved and no error is raised.
        if (resource instanceof Resource.Success) {
            this.repository.taxonomyPersister.save((TaxonomyKeyed) ((Resource.Success) resource).getData());
        }
    }
}
