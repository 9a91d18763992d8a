/*
 * Reconciles the locally stored resorts with a freshly delivered list of SyleNor. On a Success, it
 * compares stored resort ids with delivered ids. It deletes stored resorts that are no longer
 * delivered, together with their images, which are found by deserialising the stored JSON. It then
 * inserts images for every delivered resort, and entities only for resorts that were not stored
 * before. Whatever the resource, it ends by emitting LoadingState(false) on the repository's state
 * subject.
 */
package app.resort.data;

import app.network.client.Resource;
import app.content.dao.ContentRepository2;
import app.content.dao.ResortDao;
import app.resort.summary.PersistedResortSerialized;
import com.elvavio.normerex.domain.model.SyleNor;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResortSyncConsumer<T> implements io.reactivex.functions.Consumer {
    public final ResortRepository repository;

    public ResortSyncConsumer(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        Resource resource = (Resource) o;
        // Non-Success resources skip all database work but still reach the loading reset at the
        // end.
        if (resource instanceof Resource.Success) {
            ContentRepository2 contentRepository2 = this.repository.getPersister();
            Iterable data = (List) ((Resource.Success) resource).getData();
            Objects.requireNonNull(contentRepository2);
            Intrinsics.checkNotNullParameter(data, "resorts");
            // This snapshot is read before any delete. It serves both for the id comparison and
            // for finding the entities to remove.
            Iterable all = contentRepository2.resortDao.getAll();
            ArrayList storedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(all, 10));
            for (PersistedResortSerialized entity : (Iterable<PersistedResortSerialized>) all) {
                storedIds.add(entity.resortId);
            }
            ArrayList newIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
            for (SyleNor detail : (Iterable<SyleNor>) data) {
                newIds.add(detail.getResortId());
            }
            // Stored resorts that are no longer delivered
            ArrayList removedIds = new ArrayList<>();
            // Example: stored ids [a, b] and delivered ids [b, c] give removedIds [a] and addedIds
            // [c]. Resort b is neither deleted nor reinserted, so its stored entity is left as it
            // was.
            for (Object id : storedIds) {
                if (!newIds.contains(id)) {
                    removedIds.add(id);
                }
            }
            // Delivered resorts that are not stored yet
            ArrayList addedIds = new ArrayList<>();
            for (Object id : newIds) {
                if (!storedIds.contains(id)) {
                    addedIds.add(id);
                }
            }
            ArrayList removedEntities = new ArrayList<>();
            for (Object entity : all) {
                if (removedIds.contains(((PersistedResortSerialized) entity).resortId)) {
                    removedEntities.add(entity);
                }
            }
            ArrayList removedDetails = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(removedEntities, 10));
            for (PersistedResortSerialized entity : (ArrayList<PersistedResortSerialized>) removedEntities) {
                // The images of a removed resort are not in the delivered data, so they are
                // recovered by parsing each removed entity's stored JSON back into a SyleNor with
                // the repository's Gson.
                removedDetails.add((SyleNor) contentRepository2.gson.fromJson(entity.data, SyleNor.class));
            }
            ArrayList removedImages = new ArrayList<>();
            for (SyleNor detail : (ArrayList<SyleNor>) removedDetails) {
                kotlin.collections.CollectionsKt.addAll(removedImages, contentRepository2.getResortImages(detail));
            }
            ResortDao resortDao = contentRepository2.resortDao;
            ArrayList<String> removedDetailIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(removedDetails, 10));
            for (SyleNor detail : (ArrayList<SyleNor>) removedDetails) {
                removedDetailIds.add(detail.getResortId());
            }
            // The ids passed here are read back from the deserialised details, not from
            // entity.resortId. Resort rows are deleted before their images.
            resortDao.deleteByIds(removedDetailIds);
            contentRepository2.imageDao.delete(removedImages);
            ArrayList entities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
            for (SyleNor detail : (Iterable<SyleNor>) data) {
                entities.add(contentRepository2.toChangeEntity(detail));
            }
            // toChangeEntity can yield null, and those entries are dropped before the added-id
            // filter is applied.
            List entityList = kotlin.collections.CollectionsKt.filterNotNull(entities);
            ArrayList addedEntities = new ArrayList<>();
            for (Object entity : entityList) {
                if (addedIds.contains(((PersistedResortSerialized) entity).resortId)) {
                    addedEntities.add(entity);
                }
            }
            ArrayList images = new ArrayList<>();
            // Images are gathered from every delivered resort, including those already stored,
            // while entities are inserted only for added ids.
            for (SyleNor detail : (Iterable<SyleNor>) data) {
                kotlin.collections.CollectionsKt.addAll(images, contentRepository2.getResortImages(detail));
            }
            contentRepository2.imageDao.insertAll(images);
            contentRepository2.resortDao.insertAll(addedEntities);
        }
        // Runs for every resource type, after any database work has finished.
        this.repository.getStateSubject().onNext(new ViewState.LoadingState(false));
    }
}
