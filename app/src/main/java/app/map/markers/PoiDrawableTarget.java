/*
 * Glide target that receives a POI's tinted picto as a PictureDrawable and stores it in the
 * controller's iconCache under that Poi. The info window adapter later reads it from there. Until
 * this callback runs, the POI has no cached icon.
 */
package app.map.markers;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;

import com.elvavio.normerex.domain.model.content.Poi;

public final class PoiDrawableTarget extends com.bumptech.glide.request.target.CustomTarget<PictureDrawable> {
    public final PoiMapController controller;
    public final Poi poi;

    public PoiDrawableTarget(PoiMapController controller, Poi poi) {
        // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the picture loads at its
        // own size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.controller = controller;
        this.poi = poi;
    }

    @Override
    public void onResourceReady(PictureDrawable obj, com.bumptech.glide.request.transition.Transition transition) {
        PictureDrawable pictureDrawable = (PictureDrawable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pictureDrawable, "resource");
        this.controller.iconCache.put(this.poi, pictureDrawable);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Clearing only logs; the drawable already in iconCache stays there.
        Log.e("cm.ui", "onLoadCleared()");
    }
}
