package app.content.dao;

import com.elvavio.normerex.domain.model.spa.SpaAvailability;

import app.resort.summary.PersistedSpaAvailabilitySerialized;

public final class SpaAvailabilityMapper<T, R> implements q2.b.v.h {
  public final SpaAvailabilityRepository2 converter;

  public SpaAvailabilityMapper(SpaAvailabilityRepository2 converter) {
    this.converter = converter;
  }

  @Override
  public Object a(Object obj) {
    PersistedSpaAvailabilitySerialized persistedSpaAvailability = (PersistedSpaAvailabilitySerialized) obj;
    g1.y.c.i_2.e(persistedSpaAvailability, "it");
    return (SpaAvailability) this.converter.gson.e(persistedSpaAvailability.data, SpaAvailability.class);
  }
}
