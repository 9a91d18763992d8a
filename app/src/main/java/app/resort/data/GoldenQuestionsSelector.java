/*
 * RxJava mapper that takes the question list out of a Resource's GoldenQuestions data. It returns
 * null while the resource has no data, and any other payload type fails the cast. The stateless
 * INSTANCE can be shared.
 */
package app.resort.data;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.GoldenQuestions;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class GoldenQuestionsSelector<T, R> implements Function {
    public static final GoldenQuestionsSelector INSTANCE = new GoldenQuestionsSelector();

    public GoldenQuestionsSelector() {
    }

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "it");
        GoldenQuestions goldenQuestions = (GoldenQuestions) resource.getData();
        if (goldenQuestions != null) {
            return goldenQuestions.getQuestions();
        }
        return null;
    }
}
