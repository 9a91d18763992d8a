/*
 * Draws point-of-interest marker icons. The map_poi_circle drawable is painted onto a bitmap of
 * its intrinsic size, then a colored circle is drawn at its center. A picture is scaled into a
 * square centered on that point, and the bitmap is wrapped as a BitmapDescriptor for Google Maps.
 */
package app.map.markers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.elvavio.normerex.R;

import app.di.ActivityCardUtils;
import app.navigation2.ColorFiltersKt;

public final class MarkerIconFactory {
    public final Context context;

    public MarkerIconFactory(Context context) {
        this.context = context;
    }

    public final Drawable loadPoiCircleDrawable() {
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.map_poi_circle, this.context.getTheme());
        // A missing resource throws, so createPoiMarkerIcon never works with a null drawable.
        if (drawable == null) {
            throw new IllegalStateException("Can't find map_poi_circle drawable");
        }
        return drawable;
    }

    public final com.google.android.gms.maps.model.BitmapDescriptor createPoiMarkerIcon(String colorDesc, PictureDrawable resource) {
        Drawable drawable = this.loadPoiCircleDrawable();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The division is done on integers before widening, so an odd width such as 101 gives a
        // center of 50, not 50.5.
        double centerX = drawable.getIntrinsicWidth() / 2;
        double centerY = drawable.getIntrinsicWidth() / 2;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        double circleWidth = drawable.getIntrinsicWidth();
        double circleInset = ColorFiltersKt.dpToPx(4);
        // The radius is about a third of the drawable width minus 4 dp. For example, a width of
        // 120 px with 4 dp as 12 px gives 40.06 - 12, about 28 px.
        ActivityCardUtils.drawCircle(canvas, centerX, centerY, circleWidth * 0.3337950138504155 - circleInset, Color.parseColor(colorDesc));
        double drawableWidth = drawable.getIntrinsicWidth();
        Picture picture = resource.getPicture();
        int iconInset = ColorFiltersKt.dpToPx(4);
        double canvasWidth = canvas.getWidth();
        double edgeInset = ColorFiltersKt.dpToPx(2);
        // Half the side of the square that holds the picture inside the circle
        double halfSize = (120.5 / canvasWidth * drawableWidth - (double) iconInset) * 1.414 / (double) 2 - edgeInset;
        canvas.drawPicture(picture, new RectF((float)(centerX - halfSize), (float)(centerY - halfSize), (float)(centerX + halfSize), (float)(centerY + halfSize)));
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }

}
