/*
 * Immutable triple of taxonomyId, vid and a `data` string, with taxonomyId and vid exposed through
 * the TaxonomyKeyed getters. Equality requires all three strings to match, and hashCode combines
 * them in the same order, so instances behave consistently as set members or map keys.
 */
package app.resort.summary;

import kotlin.jvm.internal.Intrinsics;

public final class PersistedTaxonomySerialized implements TaxonomyKeyed {
    public final String data;
    public final String taxonomyId;
    public final String vid;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistedTaxonomySerialized)) {
            return false;
        }
        PersistedTaxonomySerialized persistedTaxonomySerialized = (PersistedTaxonomySerialized) other;
        // A mismatch in any one of taxonomyId, vid or data makes the objects unequal; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.taxonomyId, persistedTaxonomySerialized.taxonomyId) || !Intrinsics.areEqual(this.vid, persistedTaxonomySerialized.vid) || !Intrinsics.areEqual(this.data, persistedTaxonomySerialized.data)) {
            return false;
        }
        return true;
    }

    @Override // app.resort.summary.TaxonomyKeyed
    public String getTaxonomyId() {
        return this.taxonomyId;
    }

    @Override // app.resort.summary.TaxonomyKeyed
    public String getVid() {
        return this.vid;
    }

    @Override
    public int hashCode() {
        String str = this.taxonomyId;
        // For example, taxonomyId "a", vid "b" and data "c" give ((97 * 31) + 98) * 31 + 99 = 3105
        // * 31 + 99 = 96354.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.vid;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.data;
        // When data is null the hash ends at result2 unchanged, which is the same as a
        // contribution of 0.
        if (str3 != null) {
            return result2 + str3.hashCode();
        }
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedTaxonomySerialized(taxonomyId=");
        sb.append(this.taxonomyId);
        sb.append(", vid=");
        sb.append(this.vid);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    public PersistedTaxonomySerialized(String taxonomyId, String vid, String data) {
        // All three arguments are null-checked before any field is assigned.
        Intrinsics.checkNotNullParameter(taxonomyId, "taxonomyId");
        Intrinsics.checkNotNullParameter(vid, "vid");
        Intrinsics.checkNotNullParameter(data, "data");
        this.taxonomyId = taxonomyId;
        this.vid = vid;
        this.data = data;
    }
}
