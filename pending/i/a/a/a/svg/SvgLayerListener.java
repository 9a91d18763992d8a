package i.a.a.a.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import i.d.a.n.v.r;
import i.d.a.r.j.i_2;

/**
 * A simple {@link i.d.a.r.e} that listens for loads finished/failed
 * to get a drawable/exception. And sets the Layer Type according to it.
 *
 */
public class SvgLayerListener implements i.d.a.r.e {
    /**
     * The target must be an i.d.a.r.j.e whose n field holds an ImageView; otherwise the casts
     * throw ClassCastException.
     */
    @Override
    public boolean b(r e, Object model, i_2 target, boolean isFirstResource) {
        ((ImageView) ((i.d.a.r.j.e) target).n).setLayerType(
                View.LAYER_TYPE_NONE,
                null);
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, i_2 target, i.d.a.n.a dataSource, boolean isFirstResource) {
        // Requires the loaded resource to be a PictureDrawable; any other type throws
        // ClassCastException.
        PictureDrawable drawable = (PictureDrawable) resource;
        // Render the picture in software.
        ((ImageView) ((i.d.a.r.j.e) target).n).setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                null);
        // Both callbacks always return false.
        return false;
    }
}
