package app.map.markers;

public final class MapReadyDelegate implements i.f.a.c.k.d {
    public final g1.y.b.l action;

    public MapReadyDelegate(g1.y.b.l action) {
        this.action = action;
    }

    @Override
    public final void a(i.f.a.c.k.b googleMap) {
        g1.y.b.l function = this.action;
        g1.y.c.i_2.d(googleMap, "googleMap");
        function.invoke(googleMap);
    }
}
