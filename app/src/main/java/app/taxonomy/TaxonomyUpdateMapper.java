/*
 * Turns a CMS taxonomy update record into a TaxonomyUpdate when its type string names a known
 * TaxonomyType. Otherwise it logs the bad type and returns null.
 */
package app.taxonomy;

import android.util.Log;
import app.cms.model2.CmsTaxonomyUpdate;
import com.elvavio.normerex.domain.model.TaxonomyType;
import com.elvavio.normerex.domain.model.taxonomy.TaxonomyUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxonomyUpdateMapper extends Lambda<TaxonomyUpdate> implements Function1<CmsTaxonomyUpdate, TaxonomyUpdate> {
    /**
     * The mapper holds no state, so every caller shares this one instance.
     */
    public static final TaxonomyUpdateMapper INSTANCE = new TaxonomyUpdateMapper();

    public TaxonomyUpdateMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public TaxonomyUpdate invoke(CmsTaxonomyUpdate cmsTaxonomyUpdate) {
        Intrinsics.checkNotNullParameter(cmsTaxonomyUpdate, "it");
        Intrinsics.checkNotNullParameter(cmsTaxonomyUpdate, "$this$toTaxonomyUpdate");
        // A null from fromString is the only path to a null result. The tid and timestamp are
        // copied unchanged.
        TaxonomyType type = TaxonomyType.Companion.fromString(cmsTaxonomyUpdate.getType());
        if (type != null) {
            return new TaxonomyUpdate(cmsTaxonomyUpdate.getTid(), type, cmsTaxonomyUpdate.getUpdatedAt());
        }
        // Unknown taxonomy types are logged and skipped
        StringBuilder message = new StringBuilder("Taxonomy type: ");
        message.append(cmsTaxonomyUpdate.getType());
        message.append(" is invalid");
        // For a type "foo", this logs "Taxonomy type: foo is invalid".
        Log.e("cm.taxonomy", message.toString());
        return null;
    }
}
