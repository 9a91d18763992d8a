/*
 * Turns stored content rows into ActivityCard objects by parsing each row's data string as JSON
 * with the Gson held in the ContentRepository3 given at construction. As an RxJava Function it can
 * be passed to map on a stream of row lists.
 */
package app.content.dao;

import app.resort.summary.PersistedContentSerialized;
import com.elvavio.normerex.domain.model.content.ActivityCard;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ActivityCardMapper2<T, R> implements Function<List<PersistedContentSerialized>, List<ActivityCard>> {
    public final ContentRepository3 converters;

    public ActivityCardMapper2(ContentRepository3 converters) { this.converters = converters; }

    @Override public List<ActivityCard> apply(List<PersistedContentSerialized> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Output keeps input order with one card per row, and an empty input list gives an empty
        // result.
        List<ActivityCard> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PersistedContentSerialized> iterator = list.iterator();

        while (iterator.hasNext()) {
            PersistedContentSerialized persisted = iterator.next();
            String data = persisted.data;
            // Gson returns null for null JSON, so a row whose data is null adds a null card
            // instead of failing.
            ActivityCard card = (ActivityCard) this.converters.gson.fromJson(data, ActivityCard.class);
            result.add(card);
        }

        return result;
    }
}
