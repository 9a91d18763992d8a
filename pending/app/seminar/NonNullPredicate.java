package app.seminar;

import com.elvavio.normerex.domain.model.Optional;

public final class NonNullPredicate<T> implements q2.b.v.i_2 {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate<>();

    @Override
    public boolean a(Object obj) {
        Optional it = (Optional) obj;
        return it.getValue() != null;
    }
}
