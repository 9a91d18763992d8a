/*
 * RxJava consumer that stores a successful resort update. It turns the SyleNor into a persisted
 * resort entity and an image list through the repository's ContentRepository2, then inserts the
 * images and the resort row; non-success resources are ignored.
 */
package app.resort.sync;

import app.content.dao.ContentRepository2;
import app.resort.summary.PersistedResortSerialized;
import app.network.client.Resource;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.SyleNor;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ResortUpdateConsumer<T> implements io.reactivex.functions.Consumer {
    public final TaxonomyRepository repository;

    public ResortUpdateConsumer(TaxonomyRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object obj) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            ContentRepository2 contentRepository = this.repository.persister;
            SyleNor resortToUpdate = (SyleNor) ((Resource.Success) resource).getData();
            // persister is set only by the six-argument TaxonomyRepository constructor; on an
            // instance from the four-argument one it is null and this throws.
            Objects.requireNonNull(contentRepository);
            Intrinsics.checkNotNullParameter(resortToUpdate, "resortToUpdate");
            PersistedResortSerialized persistedResort = contentRepository.toChangeEntity(resortToUpdate);
            List<Image> images = contentRepository.getResortImages(resortToUpdate);
            contentRepository.imageDao.insertAll(images);
            contentRepository.resortDao.insert(persistedResort);
        }
    }
}
