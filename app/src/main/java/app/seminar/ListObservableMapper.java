/*
 * RxJava mapping function that turns an emitted List into an Observable that emits its elements in
 * list order and then completes. An empty list completes with no items.
 */
package app.seminar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListObservableMapper<T, R> implements io.reactivex.functions.Function {
    public static final ListObservableMapper INSTANCE = new ListObservableMapper<>();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return io.reactivex.Observable.fromIterable(list);
    }
}
