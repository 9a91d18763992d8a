/*
 * Turns a Resource into an Optional: a Success carries its data, and every other Resource becomes
 * an Optional holding null.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.Optional;

import app.network.client.Resource;

public final class OptionalWrapper<T, R> implements io.reactivex.functions.Function {
    public static final OptionalWrapper INSTANCE = new OptionalWrapper<>();

    @Override
    public Object apply(Object obj) {
        Resource it = (Resource) obj;
        return it instanceof Resource.Success ? new Optional<>(((Resource.Success) it).getData()) : new Optional<>(null);
    }
}
