/*
 * Prefetches one image into Glide's caches and reports the outcome as a single ImageResult on an
 * Rx emitter. On subscribe it builds a Glide request from the repository's context and the image's
 * URL, attaches a listener, and starts a preload. The listener's callbacks then emit and complete.
 * A successful load emits Preview, while a failed one logs the cause and emits FullSize.
 */
package app.image.prefetch;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.image.core.ImageLoader.ImageResult;

import com.elvavio.normerex.domain.model.Image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits exactly one ImageResult for its image and then completes, whether the load succeeds or
 * fails.
 */
public final class ImagePrefetchObservable<T> implements ObservableOnSubscribe<ImageResult> {
  public final ImagePrefetchRepository repository;
  public final Image image;

  @Override
  public final void subscribe(final ObservableEmitter<ImageResult> emitter) {
    Intrinsics.checkNotNullParameter(emitter, "emitter");

    // DiskCacheStrategy.ALL caches both source and transformed data, and the ObjectKey signature
    // adds the image object to the cache key next to the URL.
    RequestBuilder<Drawable> request = Glide.with(this.repository.context).load(this.image.getUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).signature(new ObjectKey(this.image))
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Drawable drawable = resource;
            image.getUrl();

            emitter.onNext(new ImageResult.Preview(image));
            emitter.onComplete();
            // Returning false leaves Glide's own handling of the loaded resource in place, so the
            // listener only observes it.
            return false;
          }

          @Override
          public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
            Log.e("cm.image", "Error prefetching file: " + image.getUrl() + " (" + exception.getMessage());
            exception.logRootCauses("cm.image");
            // A failed prefetch still emits a result, so the stream merged in
            // ImagePrefetchRepository gets one result per image either way.
            emitter.onNext(new ImageResult.FullSize(image));
            emitter.onComplete();
            return false;
          }
        });
    // Nothing is emitted until this load finishes in one of the listener callbacks.
    request.preload();
  }

  public ImagePrefetchObservable(ImagePrefetchRepository repository, Image image) {
    this.repository = repository;
    this.image = image;
  }
}
