package app.resort.data;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.GoldenQuestions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extracts the question list from a Resource. Returns null when the Resource carries no data, so
 * callers must accept null.
 */
public final class GoldenQuestionsSelector<T, R> implements q2.b.v.h {
    public static final GoldenQuestionsSelector INSTANCE = new GoldenQuestionsSelector();

    public GoldenQuestionsSelector() {
    }

    @Override
    public Object a(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.e(resource, "it");
        GoldenQuestions goldenQuestions = (GoldenQuestions) resource.getData();
        if (goldenQuestions != null) {
            return goldenQuestions.getQuestions();
        }
        return null;
    }
}
