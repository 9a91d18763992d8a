/*
 * RxJava mapping step that turns a Resource holding a list into a Resource holding
 * GoldenQuestions. An Error is rebuilt with the same error value. Anything else is treated as
 * Success, and its list is wrapped in GoldenQuestions.
 */
package app.resort.map;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.GoldenQuestions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class GoldenQuestionsMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final ResortRepository repository;

    public GoldenQuestionsMapper(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override
    public R apply(T o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "it");
        Objects.requireNonNull(this.repository);
        // A Resource that is neither Error nor Success would fail the Success cast with
        // ClassCastException.
        return resource instanceof Resource.Error ? (R) new Resource.Error<>(((Resource.Error) resource).getError()) : (R) new Resource.Success<>(new GoldenQuestions((List) ((Resource.Success) resource).getData()));
    }
}
