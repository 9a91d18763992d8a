/*
 * Pairs a SpaAvailabilityDao with a Gson; the constructor throws on null for either, and both
 * final fields stay fixed afterwards.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class SpaAvailabilityRepository2 {
    public final SpaAvailabilityDao spaAvailabilityDao;
    public final Gson gson;

    public SpaAvailabilityRepository2(SpaAvailabilityDao spaAvailabilityDao, Gson gson) {
        Intrinsics.checkNotNullParameter(spaAvailabilityDao, "spaAvailabilityDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.spaAvailabilityDao = spaAvailabilityDao;
        this.gson = gson;
    }
}
