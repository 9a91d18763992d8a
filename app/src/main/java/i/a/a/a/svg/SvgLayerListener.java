package i.a.a.a.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A simple {@link RequestListener} that listens for loads finished/failed
 * to get a drawable/exception. And sets the Layer Type according to it.
 *
 */
public class SvgLayerListener implements RequestListener<PictureDrawable> {
    /**
     * The target must be an ImageViewTarget whose view is an ImageView; otherwise the casts
     * throw ClassCastException.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ((ImageView) ((ImageViewTarget<PictureDrawable>) target).getView()).setLayerType(
                View.LAYER_TYPE_NONE,
                null);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Requires the loaded resource to be a PictureDrawable; any other type throws
        // ClassCastException.
        PictureDrawable drawable = resource;
        // Render the picture in software.
        ((ImageView) ((ImageViewTarget<PictureDrawable>) target).getView()).setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                null);
        // Both callbacks always return false.
        return false;
    }
}
