package app.content.dao;

public final class SeminarRepository {
  public final SeminarDao seminarDao;

  /**
   * Each argument is passed to i_2.e under its own parameter name.
   */
  public SeminarRepository(SeminarDao seminarDao, i.f.d.k gson) {
    g1.y.c.i_2.e(seminarDao, "seminarDao");
    g1.y.c.i_2.e(gson, "gson");
    this.seminarDao = seminarDao;
  }
}
