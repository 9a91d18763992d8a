package app.image.prefetch;

import android.content.Context;

import app.image.core.ImageLoader;
import app.image.core.ImageResult;

import com.elvavio.normerex.domain.model.Image;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import q2.b.h;
import q2.b.w.e.e.e;
import q2.b.w.e.e.u;

public final class ImagePrefetchRepository implements ImageLoader {
  public final Context context;

  /**
   * Combines one single-result source per image. An empty list gives no sources to combine.
   */
  @Override
  public h<ImageResult> fetchImages(List<Image> images) {
    Intrinsics.e(images, "images");

    images.size();
    ArrayList prefetchObservables = new ArrayList(p2.q.a.a_2.f(images, 10));
    // Each image gets its own source, so the combined stream yields one result per input image,
    // duplicates included.
    for (Image image : images) {
      Intrinsics.e(image, "image");
      ImagePrefetchObservable observable = new ImagePrefetchObservable<ImageResult>(this, image);
      e<ImageResult> prefetchObservable = new e<>(observable);
      Intrinsics.d(prefetchObservable, "Observable.create<ImageP\u2026     .preload()\n        }");
      prefetchObservables.add(prefetchObservable);
    }
    h merged = new u(prefetchObservables).p(q2.b.w.b.a.a_4);
    Intrinsics.d(merged, "Observable.merge(prefetchObservables)");
    return merged;
  }

  public ImagePrefetchRepository(Context context) {
    Intrinsics.e(context, "context");
    this.context = context;
  }
}
