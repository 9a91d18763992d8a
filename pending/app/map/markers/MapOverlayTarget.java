package app.map.markers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapOverlayTarget
extends i.d.a.r.j.c {
    public final i.f.a.c.k.b googleMap;
    public final LatLngBounds bounds;

    public MapOverlayTarget(i.f.a.c.k.b map, LatLngBounds latLngBounds) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.googleMap = map;
        this.bounds = latLngBounds;
    }

    @Override
    public void b(Object resource, i.d.a.r.k.b transition) {
        Bitmap bitmap = (Bitmap) resource;
        i.f.a.c.k.h.b overlay = new i.f.a.c.k.h.b();
        i.f.a.c.k.h.a descriptor = i.f.a.c.d.a.p(bitmap);
        i.f.a.c.f.n.n.k(descriptor, "imageDescriptor must not be null");
        overlay.n = descriptor;
        LatLngBounds latLngBounds = this.bounds;
        // The options object is new, so no position is set yet and the check below always passes.
        LatLng currentPosition = overlay.o;
        boolean notPositioned = currentPosition == null;
        String position = String.valueOf(currentPosition);
        // Position and bounds exclude each other, so bounds may be set only while no position is.
        // The capacity of 46 is the length of the fixed message prefix.
        i.f.a.c.f.n.n.m(notPositioned, new StringBuilder(position.length() + 46).append("Position has already been set using position: ").append(position).toString());
        overlay.r = latLngBounds;
        i.f.a.c.k.b map = this.googleMap;
        // RemoteException is checked. It is rethrown wrapped because this override declares no
        // exceptions.
        try {
            i.f.a.c.f.n.n.k(overlay, "GroundOverlayOptions must not be null.");
            map.a.J0(overlay);
            return;
        }
        catch (RemoteException remoteException) {
            throw new i.f.a.c.k.h.f(remoteException);
        }
    }

    @Override
    public void f(Drawable drawable) {
        i.f.a.c.k.b map = this.googleMap;
        // RemoteException is wrapped the same way as in b.
        try {
            map.a.t(1);
            return;
        }
        catch (RemoteException remoteException) {
            throw new i.f.a.c.k.h.f(remoteException);
        }
    }
}
