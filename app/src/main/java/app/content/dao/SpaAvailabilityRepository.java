/*
 * Holds a SpaAvailabilityDao and a Gson as public final fields, set once in the constructor after
 * both are checked for null. The class declares no other methods.
 */
package app.content.dao;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpaAvailabilityRepository {
    @NotNull
    public final Gson gson;
    @NotNull
    public final SpaAvailabilityDao spaAvailabilityDao;

    public SpaAvailabilityRepository(@NotNull SpaAvailabilityDao spaAvailabilityDao, @NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(spaAvailabilityDao, "spaAvailabilityDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.spaAvailabilityDao = spaAvailabilityDao;
        this.gson = gson;
    }
}
