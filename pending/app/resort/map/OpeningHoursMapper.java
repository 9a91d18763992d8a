package app.resort.map;

import app.cms.link.CmsResort;
import com.elvavio.normerex.domain.model.taxonomy.OpeningHours;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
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
        long openingTime = Long.parseLong(cmsResort.getLiverequestOpeningTime());
        long closingTime = Long.parseLong(cmsResort.getLiverequestClosingTime());
        LocalTime opening = LocalTime.F(openingTime);
        Intrinsics.d(opening, "LocalTime.ofSecondOfDay(openingTime)");
        LocalTime closing = LocalTime.F(closingTime);
        Intrinsics.d(closing, "LocalTime.ofSecondOfDay(closingTime)");
        return new OpeningHours(opening, closing);
    }
}
