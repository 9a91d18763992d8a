package app.taxonomy;

/**
 * Stateless, so the single INSTANCE is shared; every throwable is tagged "cm.taxonomy".
 */
public final class ActivityLevelErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final ActivityLevelErrorHandler INSTANCE = new ActivityLevelErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
