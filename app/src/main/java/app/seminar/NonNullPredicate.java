/*
 * Passes only Optional items whose value is non-null; any element that is not an Optional throws
 * ClassCastException.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.Optional;

public final class NonNullPredicate<T> implements io.reactivex.functions.Predicate {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate<>();

    @Override
    public boolean test(Object obj) {
        Optional it = (Optional) obj;
        return it.getValue() != null;
    }
}
