package app.resort.data;

import app.network.client.Resource;
import app.content.dao.ContentRepository2;
import app.content.dao.ResortDao;
import app.resort.summary.PersistedResortSerialized;
import com.elvavio.normerex.domain.model.SyleNor;
import g1.y.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResortSyncConsumer<T> implements q2.b.v.e {
    public final ResortRepository repository;

    public ResortSyncConsumer(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // q2.b.v.e
    public void accept(Object o) {
        Resource resource = (Resource) o;
        // Only a Success changes the store. Any resource, Success or not, still ends the loading
        // state at the end.
        if (resource instanceof Resource.Success) {
            ContentRepository2 contentRepository2 = this.repository.persister;
            Iterable data = (List) ((Resource.Success) resource).data;
            Objects.requireNonNull(contentRepository2);
            Intrinsics.e(data, "resorts");
            Iterable all = contentRepository2.resortDao.getAll();
            ArrayList storedIds = new ArrayList<>(p2.q.a.a.f(all, 10));
            for (PersistedResortSerialized entity : (Iterable<PersistedResortSerialized>) all) {
                storedIds.add(entity.resortId);
            }
            ArrayList newIds = new ArrayList<>(p2.q.a.a.f(data, 10));
            for (SyleNor detail : (Iterable<SyleNor>) data) {
                newIds.add(detail.getResortId());
            }
            // Stored resorts that are no longer delivered
            ArrayList removedIds = new ArrayList<>();
            // Example: stored A and B, delivered B and C. A is removed, C is added and B is left
            // as it is.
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
            // Removed entities are parsed back from their stored JSON so that their images can be
            // found and deleted with them.
            ArrayList removedEntities = new ArrayList<>();
            for (Object entity : all) {
                if (removedIds.contains(((PersistedResortSerialized) entity).resortId)) {
                    removedEntities.add(entity);
                }
            }
            ArrayList removedDetails = new ArrayList<>(p2.q.a.a.f(removedEntities, 10));
            for (PersistedResortSerialized entity : (ArrayList<PersistedResortSerialized>) removedEntities) {
                removedDetails.add((SyleNor) contentRepository2.gson.e(entity.json, SyleNor.class));
            }
            ArrayList removedImages = new ArrayList<>();
            for (SyleNor detail : (ArrayList<SyleNor>) removedDetails) {
                g1.u.f.a(removedImages, contentRepository2.extractImages(detail));
            }
            ResortDao resortDao = contentRepository2.resortDao;
            ArrayList<String> removedDetailIds = new ArrayList<>(p2.q.a.a.f(removedDetails, 10));
            for (SyleNor detail : (ArrayList<SyleNor>) removedDetails) {
                removedDetailIds.add(detail.getResortId());
            }
            // Old rows and their images are deleted before anything new is inserted.
            resortDao.deleteByIds(removedDetailIds);
            contentRepository2.imageDao.deleteAll(removedImages);
            // An entity is built for every delivered resort, but only those whose id is new are
            // inserted. Resorts already stored are not rewritten.
            ArrayList entities = new ArrayList<>(p2.q.a.a.f(data, 10));
            for (SyleNor detail : (Iterable<SyleNor>) data) {
                entities.add(contentRepository2.toChangeEntity(detail));
            }
            List entityList = g1.u.f.o(entities);
            ArrayList addedEntities = new ArrayList<>();
            for (Object entity : entityList) {
                if (addedIds.contains(((PersistedResortSerialized) entity).resortId)) {
                    addedEntities.add(entity);
                }
            }
            // Images are taken from every delivered resort, not only from the added ones.
            ArrayList images = new ArrayList<>();
            for (SyleNor detail : (Iterable<SyleNor>) data) {
                g1.u.f.a(images, contentRepository2.extractImages(detail));
            }
            contentRepository2.imageDao.insertAll(images);
            contentRepository2.resortDao.insertAll(addedEntities);
        }
        // Runs for every resource, whether it is a Success or not.
        this.repository.stateSubject.m(new LoadState.Loading(false));
    }
}
