/*
 * Deserializes a list of persisted taxonomy rows into Trait objects. Each row's data JSON is
 * parsed with the Gson instance held by the taxonomy repository, and input order and size are
 * kept.
 */
package app.resort.data;

import com.elvavio.normerex.domain.model.taxonomy.Trait;

import app.content.dao.TaxonomyRepository2;
import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResortTraitMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final TaxonomyRepository2 $dataStore;

    public ResortTraitMapper(TaxonomyRepository2 taxonomyRepository2) {
        this.$dataStore = taxonomyRepository2;
    }

    @Override
    public R apply(T o) {
        Iterable iterable = (List) o;
        Intrinsics.checkNotNullParameter(iterable, "list");
        // Sized to the input size, or to 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PersistedTaxonomySerialized persistedTaxonomySerialized : (Iterable<PersistedTaxonomySerialized>) iterable) {
            // Gson parse errors are not caught, so one malformed row fails the whole list.
            arrayList.add((TaxonomyKeyed) this.$dataStore.getGson().fromJson(persistedTaxonomySerialized.data, Trait.class));
        }
        return (R) arrayList;
    }
}
