/*
 * RxJava mapper that decodes one stored spa availability row into a SpaAvailability by running its
 * data JSON through the repository's Gson.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.spa.SpaAvailability;

import app.resort.summary.PersistedSpaAvailabilitySerialized;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SpaAvailabilityMapper<T, R> implements Function {
  public final SpaAvailabilityRepository2 converter;

  public SpaAvailabilityMapper(SpaAvailabilityRepository2 converter) {
    this.converter = converter;
  }

  @Override
  public Object apply(Object obj) {
    // Any other input type fails this cast with ClassCastException; a null input fails the check
    // below.
    PersistedSpaAvailabilitySerialized persistedSpaAvailability = (PersistedSpaAvailabilitySerialized) obj;
    Intrinsics.checkNotNullParameter(persistedSpaAvailability, "it");
    return (SpaAvailability) this.converter.gson.fromJson(persistedSpaAvailability.data, SpaAvailability.class);
  }
}
