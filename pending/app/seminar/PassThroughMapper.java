package app.seminar;

public final class PassThroughMapper<T, R> implements q2.b.v.h {
    public static final PassThroughMapper INSTANCE = new PassThroughMapper<>();

    @Override
    public Object a(Object obj) {
        q2.b.h it = (q2.b.h) obj;
        return it;
    }
}
