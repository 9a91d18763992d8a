/*
 * RxJava mapper that ignores each interval tick's count and builds a Day from the current local
 * date.
 */
package app.time;

import com.elvavio.normerex.domain.model.Day;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import org.threeten.bp.LocalDate;

public final class DayTickMapper<T, R> implements Function {
    public static final DayTickMapper instance = new DayTickMapper<>();

    @Override
    public final Day apply(Object obj) {
        // The tick value is only null-checked and plays no part in the result.
        Intrinsics.checkNotNullParameter((Long) obj, "it");
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now");
        // The ISO yyyy-MM-dd text of the same date becomes the Day's second argument.
        String localDate = now.toString();
        Intrinsics.checkNotNullExpressionValue(localDate, "now.toString()");
        return new Day(now, localDate);
    }
}
