package app.taxonomy;

/**
 * Stateless, so one INSTANCE is shared; fetchPaymentTypes hands every failure here under
 * "cm.taxonomy".
 */
public final class PaymentTypeErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final PaymentTypeErrorHandler INSTANCE = new PaymentTypeErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
