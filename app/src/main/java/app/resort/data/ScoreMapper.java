/*
 * Ignores the ImageResult it gets apart from a null check, and emits a ViewState.Progress carrying
 * the rating fixed at construction.
 */
package app.resort.data;

import app.image.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreMapper<T, R> implements io.reactivex.functions.Function {
    public final double $rating;

    public ScoreMapper(double d) {
        this.$rating = d;
    }

    @Override
    public Object apply(Object o) {
        Intrinsics.checkNotNullParameter((ImageLoader.ImageResult) o, "it");
        return new ViewState.Progress(this.$rating);
    }
}
