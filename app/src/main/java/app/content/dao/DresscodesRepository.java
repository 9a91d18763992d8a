/*
 * Holds a dresscodes DAO and a Gson instance; the constructor throws if either argument is null.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class DresscodesRepository {
  public final CachedItemDao2 dresscodesDao;

  public final Gson gson;

  public DresscodesRepository(CachedItemDao2 dresscodesDao, Gson gson) {
    Intrinsics.checkNotNullParameter(dresscodesDao, "dresscodesDao");
    Intrinsics.checkNotNullParameter(gson, "gson");
    this.dresscodesDao = dresscodesDao;
    this.gson = gson;
  }
}
