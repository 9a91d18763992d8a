package app.resort.map;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.GoldenQuestions;

import g1.y.c.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class GoldenQuestionsMapper<T, R> implements q2.b.v.h {
    public final ResortContentRepository repository;

    public GoldenQuestionsMapper(ResortContentRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // q2.b.v.h
    public Object a(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.e(resource, "it");
        Objects.requireNonNull(this.repository);
        // An Error keeps its error. Any other resource is cast to Success, and its data list is
        // wrapped in GoldenQuestions.
        return resource instanceof Resource.Error ? new Resource.Error<>(((Resource.Error) resource).error) : new Resource.Success<>(new GoldenQuestions((List) ((Resource.Success) resource).data));
    }
}
