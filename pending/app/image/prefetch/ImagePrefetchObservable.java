package app.image.prefetch;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.image.core.ImageResult;

import com.elvavio.normerex.domain.model.Image;

import i.d.a.c;
import i.d.a.n.v.k;
import i.d.a.n.v.r;
import i.d.a.r.e;
import i.d.a.r.f;
import i.d.a.r.j.g;

import kotlin.jvm.internal.Intrinsics;

import q2.b.i_2;
import q2.b.j;

/**
 * Emits exactly one ImageResult for its image and then completes, whether the load succeeds or
 * fails.
 */
public final class ImagePrefetchObservable<T> implements j<ImageResult> {
  public final ImagePrefetchRepository repository;
  public final Image image;

  @Override
  public final void a(final i_2<ImageResult> emitter) {
    Intrinsics.e(emitter, "emitter");

    i.d.a.i_2 request = ((i.d.a.i_2) c.e(this.repository.context).r(this.image.getUrl()).I_2(new f().e(k.a_4)).y(new i.d.a.s.b(this.image)))
        .Q(new e() {
          @Override
          public boolean a(Object resource, Object model, i.d.a.r.j.i_2 target, i.d.a.n.a dataSource, boolean isFirstResource) {
            Drawable drawable = (Drawable) resource;
            image.getUrl();

            ((q2.b.w.e.e.e.a) emitter).d(new ImageResult.Preview(image));
            ((q2.b.w.e.e.e.a) emitter).b();
            return false;
          }

          @Override
          public boolean b(r exception, Object model, i.d.a.r.j.i_2 target, boolean isFirstResource) {
            Log.e("cm.image", "Error prefetching file: " + image.getUrl() + " (" + exception.getMessage());
            exception.e("cm.image");
            ((q2.b.w.e.e.e.a) emitter).d(new ImageResult.FullSize(image));
            ((q2.b.w.e.e.e.a) emitter).b();
            return false;
          }
        });
    i.d.a.j requestManager = request.O;
    request.N(new g<>(requestManager, Integer.MIN_VALUE, Integer.MIN_VALUE), null, request, i.d.a.t.e.a);
  }

  public ImagePrefetchObservable(ImagePrefetchRepository repository, Image image) {
    this.repository = repository;
    this.image = image;
  }
}
