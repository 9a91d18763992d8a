/*
 * Steps a LocalDate forward by one day. TripDaysMapper uses it as the step that generates
 * successive days starting from today.
 */
package app.booking2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;

public final class NextDayFunction extends Lambda implements Function1 {
    public static final NextDayFunction INSTANCE = new NextDayFunction();

    public NextDayFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LocalDate it = (LocalDate) o;
        return it.plusDays(1L);
    }
}
