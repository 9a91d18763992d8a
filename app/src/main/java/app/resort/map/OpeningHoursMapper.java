/*
 * Reads a CmsResort's live request opening and closing times, which are numeric strings of
 * seconds, and turns them into an OpeningHours pair of LocalTime values.
 */
package app.resort.map;

import app.cms.link.CmsResort;
import com.elvavio.normerex.domain.model.taxonomy.OpeningHours;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalTime;

public final class OpeningHoursMapper extends Lambda implements Function1 {
    public static final OpeningHoursMapper INSTANCE = new OpeningHoursMapper();

    public OpeningHoursMapper() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        CmsResort cmsResort = (CmsResort) o;
        // Both times are given in seconds of the day
        long openingTime = Long.parseLong(cmsResort.getFieldLiverequestOpeningTime());
        // Long.parseLong throws NumberFormatException when either string is null, empty or not a
        // whole number.
        long closingTime = Long.parseLong(cmsResort.getFieldLiverequestClosingTime());
        // ofSecondOfDay accepts 0 to 86399. For example, 32400 gives 09:00 and 64800 gives 18:00,
        // while a value outside that range throws DateTimeException.
        LocalTime opening = LocalTime.ofSecondOfDay(openingTime);
        Intrinsics.checkNotNullExpressionValue(opening, "LocalTime.ofSecondOfDay(openingTime)");
        LocalTime closing = LocalTime.ofSecondOfDay(closingTime);
        Intrinsics.checkNotNullExpressionValue(closing, "LocalTime.ofSecondOfDay(closingTime)");
        // The order of the two times is not checked, so a closing time before the opening time is
        // kept as given.
        return new OpeningHours(opening, closing);
    }
}
