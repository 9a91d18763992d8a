/*
 * Ignores both arguments and builds a new WishListStore on every call, so no two calls share a
 * store.
 */
package app.booking2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateStoreFactory extends Lambda implements Function2 {
    public static final StateStoreFactory INSTANCE = new StateStoreFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        return new WishListStore();
    }

    public StateStoreFactory() {
        super(2);
    }
}
