/*
 * RxJava function that gives true only for values greater than zero, so zero and negative counts
 * give false. A null value fails the Kotlin null check.
 */
package app.seminar;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveCountPredicate<T, R> implements io.reactivex.functions.Function<Integer, Boolean> {
    public static final PositiveCountPredicate INSTANCE = new PositiveCountPredicate<>();

    @Override
    public Boolean apply(Integer obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(num, "it");
        return num.compareTo(0) > 0;
    }
}
