/*
 * RxJava Function that takes an array of objects and returns an ArrayList holding only the
 * Resource elements, in their original order.
 */
package app.melvotor;

import app.network.client.Resource;
import app.util.CollectionUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WineOrderFilter<T, R> implements Function {

    public static final WineOrderFilter INSTANCE = new WineOrderFilter<>();

    public WineOrderFilter() {
    }

    @Override
    public Object apply(Object obj) {
        Object[] objArr = (Object[]) obj;
        Intrinsics.checkNotNullParameter(objArr, "it");
        Iterable asList = CollectionUtils.asList(objArr);
        ArrayList arrayList = new ArrayList();
        for (Object t : asList) {
            // Other elements, including null, are dropped, so an empty array or one without
            // Resources yields an empty list.
            if (t instanceof Resource) {
                arrayList.add(t);
            }
        }
        return arrayList;
    }
}
