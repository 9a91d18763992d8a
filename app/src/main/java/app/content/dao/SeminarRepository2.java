/*
 * Holds the SeminarDao and the Gson that seminar storage uses.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class SeminarRepository2 {

    public final SeminarDao seminarDao;
    public final Gson gson;

    /**
     * Both arguments must be non-null, or construction throws before any field is set.
     */
    public SeminarRepository2(SeminarDao seminarDao, Gson gson) {
        Intrinsics.checkNotNullParameter(seminarDao, "seminarDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.seminarDao = seminarDao;
        this.gson = gson;
    }

}
