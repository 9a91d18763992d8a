/*
 * Maps a list of persisted content rows, in order, to a list of SkiTracks for an RxJava mapping
 * step. It parses each row's JSON text with the Gson held by the shared ContentRepository3.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.content.SkiTracks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.resort.summary.PersistedContentSerialized;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

/**
 * Deserializes persisted content rows into SkiTracks.
 */
public final class SkiTracksMapper<T, R> implements Function {
  public final ContentRepository3 contentRepository;

  public SkiTracksMapper(ContentRepository3 contentRepository) {
    this.contentRepository = contentRepository;
  }

  @Override
  public Object apply(Object obj) {
    Iterable<PersistedContentSerialized> iterable = (List) obj;
    Intrinsics.checkNotNullParameter(iterable, "list");
    // The capacity is the list size for a Collection input and 10 otherwise.
    Collection<SkiTracks> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (PersistedContentSerialized it : iterable) {
      // If any row fails to parse, the exception ends the whole call, so no partial list is
      // returned.
      arrayList.add((SkiTracks) this.contentRepository.gson.fromJson(it.data, SkiTracks.class));
    }
    return arrayList;
  }
}
