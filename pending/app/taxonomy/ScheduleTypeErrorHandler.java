package app.taxonomy;

/**
 * Stateless, so one INSTANCE is shared; each throwable goes out with "cm.taxonomy".
 */
public final class ScheduleTypeErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final ScheduleTypeErrorHandler INSTANCE = new ScheduleTypeErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
