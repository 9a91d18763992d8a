package app.content.dao;

import com.elvavio.normerex.domain.model.content.SkiLiveWebcams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.resort.summary.PersistedContentSerialized;

/**
 * Deserializes persisted content rows into SkiLiveWebcams.
 */
public final class SkiLiveWebcamsMapper<T, R> implements q2.b.v.h {
  public final ContentRepository3 contentRepository;

  public SkiLiveWebcamsMapper(ContentRepository3 contentRepository) {
    this.contentRepository = contentRepository;
  }

  @Override
  public Object a(Object obj) {
    Iterable<PersistedContentSerialized> iterable = (List) obj;
    g1.y.c.i_2.e(iterable, "list");
    Collection<SkiLiveWebcams> arrayList = new ArrayList<>(p2.q.a.a_2.f(iterable, 10));
    for (PersistedContentSerialized it : iterable) {
      arrayList.add((SkiLiveWebcams) this.contentRepository.gson.e(it.data, SkiLiveWebcams.class));
    }
    return arrayList;
  }
}
