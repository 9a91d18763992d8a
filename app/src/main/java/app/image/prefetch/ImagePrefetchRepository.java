/*
 * Prefetches a list of images by wrapping each one in its own Observable built from
 * ImagePrefetchObservable, then merging them into one stream of ImageResult values. Because
 * Observable.create is lazy, no loading starts until the merged stream is subscribed.
 */
package app.image.prefetch;

import android.content.Context;

import app.image.core.ImageLoader;
import app.image.core.ImageLoader.ImageResult;

import com.elvavio.normerex.domain.model.Image;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public final class ImagePrefetchRepository implements ImageLoader {
  public final Context context;

  @Override
  public Observable<ImageResult> fetchImages(List<Image> images) {
    Intrinsics.checkNotNullParameter(images, "images");

    images.size();
    // A List is a Collection, so the initial capacity equals its size, and 10 is only the fallback
    // for other iterables.
    ArrayList prefetchObservables = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
    for (Image image : images) {
      Intrinsics.checkNotNullParameter(image, "image");
      ImagePrefetchObservable observable = new ImagePrefetchObservable<ImageResult>(this, image);
      Observable<ImageResult> prefetchObservable = Observable.create(observable);
      Intrinsics.checkNotNullExpressionValue(prefetchObservable, "Observable.create<ImageP\u2026     .preload()\n        }");
      prefetchObservables.add(prefetchObservable);
    }
    // Merging interleaves results in arrival order, not list order, and an empty list yields a
    // stream that completes at once.
    Observable<ImageResult> merged = Observable.merge(prefetchObservables);
    Intrinsics.checkNotNullExpressionValue(merged, "Observable.merge(prefetchObservables)");
    return merged;
  }

  public ImagePrefetchRepository(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }
}
