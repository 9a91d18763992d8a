/*
 * RxJava function that turns a fetched Resource of taxonomies into a Completable that writes them
 * to storage. A Success list is converted entity by entity through the repository's
 * taxonomyPersister and handed to its DAO in a single insertItems call.
 */
package app.resort.sync;

import app.content.dao.ContentItemDao;
import app.network.client.Resource;
import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TaxonomyListMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * The TaxonomyRepository whose taxonomyPersister does the conversion and the storage.
     */
    public final TaxonomyRepository mapper;

    public TaxonomyListMapper(TaxonomyRepository taxonomyListLoader) {
        this.mapper = taxonomyListLoader;
    }

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        io.reactivex.Completable completable;
        // Any other Resource kind returns the shared Completable.complete() value, so nothing is inserted
        // for it.
        if (resource instanceof Resource.Success) {
            app.content.dao.TaxonomyRepository taxonomyPersister = this.mapper.taxonomyPersister;
            // Success data must be a List; a null list fails the next check with an exception.
            Iterable taxonomies = (List) ((Resource.Success) resource).getData();
            Intrinsics.checkNotNullParameter(taxonomies, "taxonomies");
            ContentItemDao contentItemDao = taxonomyPersister.taxonomyDao;
            // Serialize every fetched taxonomy and store the whole list at once
            ArrayList<PersistedTaxonomySerialized> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxonomies, 10));
            for (TaxonomyKeyed taxonomy : (Iterable<TaxonomyKeyed>) taxonomies) {
                list.add(taxonomyPersister.toEntity(taxonomy));
            }
            completable = contentItemDao.insertItems(list);
        } else {
            completable = io.reactivex.Completable.complete();
        }
        return completable;
    }
}
