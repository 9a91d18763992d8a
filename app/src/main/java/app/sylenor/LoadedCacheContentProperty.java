package app.sylenor;

import com.elvavio.normerex.ui.sylenor.SyleNorState;

import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to SyleNorState.isLoadedCacheContent. "()Z" is the JVM descriptor of a
 * no-argument boolean method.
 */
public final class LoadedCacheContentProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new LoadedCacheContentProperty();

    public LoadedCacheContentProperty() {
        super(SyleNorState.class, "isLoadedCacheContent", "isLoadedCacheContent()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        // Any argument that is not a SyleNorState throws ClassCastException.
        return ((SyleNorState) obj).isLoadedCacheContent();
    }
}
