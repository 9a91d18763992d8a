/*
 * Turns one persisted dresscodes row into a Dresscodes object for an RxJava mapping step, parsing
 * the row's stored JSON text with the Gson held by the given DresscodesProvider.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;

import app.resort.summary.PersistedDresscodesSerialized;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class DresscodesMapper<T, R> implements Function {
  public final DresscodesProvider provider;

  public DresscodesMapper(DresscodesProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object apply(Object obj) {
    PersistedDresscodesSerialized persistedDresscodes = (PersistedDresscodesSerialized) obj;
    // A null row throws here, before any parsing; an object of another type has already failed the
    // cast.
    Intrinsics.checkNotNullParameter(persistedDresscodes, "it");
    return (Dresscodes) this.provider.gson.fromJson(persistedDresscodes.data, Dresscodes.class);
  }
}
