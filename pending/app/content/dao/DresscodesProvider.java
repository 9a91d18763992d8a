package app.content.dao;

public final class DresscodesProvider {
  public final CachedItemDao2 dresscodesDao;

  public final i.f.d.k gson;

  /**
   * DresscodesMapper reads the gson field directly to parse stored data.
   */
  public DresscodesProvider(CachedItemDao2 dresscodesDao, i.f.d.k gson) {
    g1.y.c.i_2.e(dresscodesDao, "dresscodesDao");
    g1.y.c.i_2.e(gson, "gson");
    this.dresscodesDao = dresscodesDao;
    this.gson = gson;
  }
}
