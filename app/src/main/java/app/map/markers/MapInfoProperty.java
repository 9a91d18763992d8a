/*
 * Kotlin property reference to MapState's info field, read through getInfo(), so code can select
 * that Async value of the state by reference.
 */
package app.map.markers;

import com.elvavio.normerex.ui.map.MapState;

public final class MapInfoProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 infoProperty = new MapInfoProperty();

    public MapInfoProperty() {
        super(MapState.class, "info", "getInfo()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((MapState) obj).getInfo();
    }
}
