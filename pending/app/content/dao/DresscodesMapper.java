package app.content.dao;

import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;

import app.resort.summary.PersistedDresscodesSerialized;

public final class DresscodesMapper<T, R> implements q2.b.v.h {
  public final DresscodesProvider provider;

  public DresscodesMapper(DresscodesProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object a(Object obj) {
    PersistedDresscodesSerialized persistedDresscodes = (PersistedDresscodesSerialized) obj;
    g1.y.c.i_2.e(persistedDresscodes, "it");
    return (Dresscodes) this.provider.gson.e(persistedDresscodes.data, Dresscodes.class);
  }
}
