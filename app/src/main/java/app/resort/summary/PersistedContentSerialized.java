/*
 * Holds one content item as an id, an optional resort id, a template type and a serialized string,
 * all in final fields, and exposes id and resort id through ContentIdentified. equals, hashCode
 * and toString each walk the same four fields in declaration order, so objects that compare equal
 * also hash equally.
 */
package app.resort.summary;

import com.elvavio.normerex.domain.model.content.ContentType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serialized content item. All four fields, including templateType, take part in equality and
 * hashing, so the same id under another type is a different object.
 */
public final class PersistedContentSerialized implements ContentIdentified {
    public final String id;
    public final String resortId;
    public final ContentType templateType;
    public final String data;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersistedContentSerialized)) {
            return false;
        }
        PersistedContentSerialized serialized = (PersistedContentSerialized) object;
        // Intrinsics.areEqual tolerates null, so two items whose resortId is null on both sides
        // still match when the other three fields agree.
        if (Intrinsics.areEqual(this.id, serialized.id) && Intrinsics.areEqual(this.resortId, serialized.resortId) && Intrinsics.areEqual(this.templateType, serialized.templateType) && Intrinsics.areEqual(this.data, serialized.data)) {
            return true;
        }
        return false;
    }

    @Override // app.resort.summary.ContentIdentified
    public String getId() {
        return this.id;
    }

    @Override // app.resort.summary.ContentIdentified
    public String getResortId() {
        return this.resortId;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // Stays 0 unless data is non-null, which makes a null data field add nothing to the final
        // sum.
        int result = 0;
        // Each step adds the next field's hash, or 0 for null, to the running total and multiplies
        // by 31. With id hash 2, null resortId, type hash 3 and data hash 4, the result is
        // ((2*31+0)*31+3)*31+4 = 59679.
        int result2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.resortId;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        ContentType contentType = this.templateType;
        int result4 = (result3 + (contentType != null ? contentType.hashCode() : 0)) * 31;
        String str3 = this.data;
        if (str3 != null) {
            result = str3.hashCode();
        }
        return result4 + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedContentSerialized(id=");
        sb.append(this.id);
        sb.append(", resortId=");
        sb.append(this.resortId);
        sb.append(", templateType=");
        sb.append(this.templateType);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Unlike the other three arguments, resortId is stored without passing through i.e. hashCode
     * and toString both handle it being null.
     */
    public PersistedContentSerialized(String id, String resortId, ContentType templateType, String data) {
        // No check is made for resortId, so a null value passes straight into the field.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(templateType, "templateType");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.resortId = resortId;
        this.templateType = templateType;
        this.data = data;
    }
}
