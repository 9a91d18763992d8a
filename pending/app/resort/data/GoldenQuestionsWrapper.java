/*
 * Whatever value arrives, a returns a new GoldenQuestions wrapping the question list captured at
 * construction. The incoming value is cast to ImageLoader.Result and otherwise ignored.
 */
package app.resort.data;

import app.image.core.ImageLoader;
import com.elvavio.normerex.domain.model.GoldenQuestions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GoldenQuestionsWrapper<T, R> implements q2.b.v.h {
    public final List $questions;

    public GoldenQuestionsWrapper(List list) {
        this.$questions = list;
    }

    @Override
    public Object a(Object o) {
        Intrinsics.e((ImageLoader.Result) o, "it");
        return new GoldenQuestions(this.$questions);
    }
}
