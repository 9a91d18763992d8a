package app.content.dao;

/**
 * Its DAO is CachedItemDao, as bound in ModuleBuilder; TripMapper reads gson.
 */
public final class TripRepository {
    public final CachedItemDao tripDao;
    public final i.f.d.k gson;

    public TripRepository(CachedItemDao tripDao, i.f.d.k gson) {
        g1.y.c.i_2.e(tripDao, "tripDao");
        g1.y.c.i_2.e(gson, "gson");
        this.tripDao = tripDao;
        this.gson = gson;
    }
}
