package app.map.markers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.elvavio.normerex.domain.model.content.ColorValue;
import com.elvavio.normerex.domain.model.paragraph.Paragraph;

public final class MapMarkerTarget
extends i.d.a.r.j.c {
    public final ParagraphMapView mapView;
    public final Paragraph.MapLoc mapLoc;
    public final i.f.a.c.k.b googleMap;

    public MapMarkerTarget(ParagraphMapView paragraphMapView, Paragraph.MapLoc loc, i.f.a.c.k.b map) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.mapView = paragraphMapView;
        this.mapLoc = loc;
        this.googleMap = map;
    }

    @Override
    public void b(Object resource, i.d.a.r.k.b transition) {
        PictureDrawable drawable = (PictureDrawable) resource;
        ViewGroup view = this.mapView;
        Paragraph.MapLoc loc = this.mapLoc;
        i.f.a.c.k.b map = this.googleMap;
        int markerFlags = ParagraphMapView.markerFlags;
        ColorValue color = loc.getColor();
        String colorDesc;
        // A missing color, or a color without a description, falls back to white ("#FFFFFF").
        if (color == null || (colorDesc = color.getColorDesc()) == null) {
            colorDesc = "#FFFFFF";
        }
        Context context = view.getContext();
        // Color.parseColor inside this call throws on a description it cannot parse.
        i.f.a.c.k.h.a icon = new MarkerIconFactory(context).createPoiMarkerIcon(colorDesc, drawable);
        i.f.a.c.k.h.e options = new i.f.a.c.k.h.e();
        double latitude = loc.getLatitude();
        double longitude = loc.getLongitude();
        options.g(new LatLng(latitude, longitude));
        options.o = loc.getTitle();
        options.q = icon;
        // The position is read back from the added marker rather than taken from loc, and it must
        // not be null.
        i.f.a.c.k.h.d marker = map.a(options);
        LatLng position;
        try {
            position = marker.a.g();
        } catch (RemoteException remoteException) {
            throw new i.f.a.c.k.h.f(remoteException);
        }
        i.f.a.c.f.n.n.k(position, "latLng must not be null");
        i.f.a.c.k.a cameraUpdate;
        try {
            // Zooms to level 18 on the marker. Every loaded picture adds a marker and moves the
            // camera.
            i.f.a.c.g.b update = i.f.a.c.d.a.B0().E0(position, 18.0F);
            cameraUpdate = new i.f.a.c.k.a(update);
        } catch (RemoteException remoteException) {
            throw new i.f.a.c.k.h.f(remoteException);
        }
        map.b(cameraUpdate);
    }

    @Override
    public void f(Drawable drawable) {
        // Only logs. A marker already added stays on the map.
        Log.e("cm.ui", "onLoadCleared()");
    }
}
