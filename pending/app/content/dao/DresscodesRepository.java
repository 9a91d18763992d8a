package app.content.dao;

public final class DresscodesRepository {
  public final CachedItemDao2 dresscodesDao;

  public final i.f.d.k gson;

  /**
   * Both arguments go to i_2.e under their own names before being stored.
   */
  public DresscodesRepository(CachedItemDao2 dresscodesDao, i.f.d.k gson) {
    g1.y.c.i_2.e(dresscodesDao, "dresscodesDao");
    g1.y.c.i_2.e(gson, "gson");
    this.dresscodesDao = dresscodesDao;
    this.gson = gson;
  }
}
