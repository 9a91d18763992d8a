package app.content.dao;

import g1.y.c.Intrinsics;
import i.f.d.Gson;

public final class SeminarRepository2 {

    public final SeminarDao seminarDao;
    public final Gson gson;

    /**
     * Keeps the DAO and Gson it is handed and builds neither itself.
     */
    public SeminarRepository2(SeminarDao seminarDao, Gson gson) {
        Intrinsics.e(seminarDao, "seminarDao");
        Intrinsics.e(gson, "gson");
        this.seminarDao = seminarDao;
        this.gson = gson;
    }

}
