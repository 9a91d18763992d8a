package app.resort.data;

import app.image.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits a Score with the captured rating whatever the image-load result.
 */
public final class ScoreMapper<T, R> implements q2.b.v.h {
    public final double $rating;

    public ScoreMapper(double d) {
        this.$rating = d;
    }

    @Override
    public Object a(Object o) {
        Intrinsics.e((ImageLoader.Result) o, "it");
        return new ScoreResult.Score(this.$rating);
    }
}
