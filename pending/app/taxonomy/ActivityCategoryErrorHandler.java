package app.taxonomy;

/**
 * Stateless, so one shared INSTANCE serves every subscriber; each throwable goes out under
 * "cm.taxonomy".
 */
public final class ActivityCategoryErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final ActivityCategoryErrorHandler INSTANCE = new ActivityCategoryErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
