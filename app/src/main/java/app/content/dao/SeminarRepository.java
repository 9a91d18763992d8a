/*
 * Holds the SeminarDao for seminar storage.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class SeminarRepository {
  public final SeminarDao seminarDao;

  /**
   * Both arguments must be non-null, or construction throws.
   */
  public SeminarRepository(SeminarDao seminarDao, Gson gson) {
    Intrinsics.checkNotNullParameter(seminarDao, "seminarDao");
    Intrinsics.checkNotNullParameter(gson, "gson");
    this.seminarDao = seminarDao;
  }
}
