package app.content.dao;

/**
 * Keeps the spa availability DAO and Gson together; both fields are final and set only here.
 */
public final class SpaAvailabilityRepository2 {
    public final SpaAvailabilityDao spaAvailabilityDao;
    public final i.f.d.k gson;

    public SpaAvailabilityRepository2(SpaAvailabilityDao spaAvailabilityDao, i.f.d.k gson) {
        g1.y.c.i_2.e(spaAvailabilityDao, "spaAvailabilityDao");
        g1.y.c.i_2.e(gson, "gson");
        this.spaAvailabilityDao = spaAvailabilityDao;
        this.gson = gson;
    }
}
