package app.seminar;

import com.elvavio.normerex.domain.model.Optional;

import app.network.client.Resource;

public final class OptionalWrapper<T, R> implements q2.b.v.h {
    public static final OptionalWrapper INSTANCE = new OptionalWrapper<>();

    @Override
    public Object a(Object obj) {
        Resource it = (Resource) obj;
        return it instanceof Resource.Success ? new Optional<>(((Resource.Success) it).data) : new Optional<>(null);
    }
}
