/*
 * A property reference to HomeState's isLoadedCacheContent flag as a KProperty1. get calls the
 * boolean getter and boxes the result, because the reference returns Object.
 */
package app.home;

import com.elvavio.normerex.ui.home.HomeState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class IsLoadedCacheContentProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new IsLoadedCacheContentProperty();

    public IsLoadedCacheContentProperty() {
        // The descriptor ends in Z, the JVM type code for boolean.
        super(HomeState.class, "isLoadedCacheContent",
                "isLoadedCacheContent()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        return Boolean.valueOf(((HomeState)receiver).isLoadedCacheContent());
    }
}
