/*
 * Returns its Observable argument unchanged; any input that is not an Observable throws
 * ClassCastException.
 */
package app.seminar;

public final class PassThroughMapper<T, R> implements io.reactivex.functions.Function {
    public static final PassThroughMapper INSTANCE = new PassThroughMapper<>();

    @Override
    public Object apply(Object obj) {
        io.reactivex.Observable it = (io.reactivex.Observable) obj;
        return it;
    }
}
