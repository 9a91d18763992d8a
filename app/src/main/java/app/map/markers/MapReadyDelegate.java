/*
 * Adapts a Kotlin one-argument function to the Google Maps ready callback, handing it the ready
 * map.
 */
package app.map.markers;

public final class MapReadyDelegate implements com.google.android.gms.maps.OnMapReadyCallback {
    public final kotlin.jvm.functions.Function1 action;

    public MapReadyDelegate(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        kotlin.jvm.functions.Function1 function = this.action;
        // Throws if the map is null, so the action never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(googleMap, "googleMap");
        function.invoke(googleMap);
    }
}
