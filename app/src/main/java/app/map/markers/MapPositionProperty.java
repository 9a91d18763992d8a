/*
 * Kotlin property reference to MapState's position field, read through getPosition(), so code can
 * select that Async value of the state by reference.
 */
package app.map.markers;

import com.elvavio.normerex.ui.map.MapState;

public final class MapPositionProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 positionProperty = new MapPositionProperty();

    public MapPositionProperty() {
        super(MapState.class, "position", "getPosition()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((MapState) obj).getPosition();
    }
}
