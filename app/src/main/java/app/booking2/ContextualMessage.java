/*
 * Value object pairing a message and button text with a content id, content type and tracking
 * field, all held in final fields set once by the constructor. Equality, hashing and the string
 * form are each built from all five fields, and any field may be null without any of them
 * throwing.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.content.ContentType;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualMessage {
    public final String message;
    public final String buttonText;
    public final String contentId;
    public final ContentType contentType;
    public final String trackingField;

    /**
     * Stores each argument as given, with no validation, so null is accepted for every field.
     */
    public ContextualMessage(String message, String buttonText, String contentId, ContentType contentType,
            String trackingField) {
        this.message = message;
        this.buttonText = buttonText;
        this.contentId = contentId;
        this.contentType = contentType;
        this.trackingField = trackingField;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns true at once; otherwise only another ContextualMessage whose
        // five fields all match pairwise is equal.
        if (this != o) {
            if (o instanceof ContextualMessage) {
                ContextualMessage other = (ContextualMessage) o;
                // areEqual treats two nulls as equal and null against non-null as unequal, so null
                // fields compare without throwing.
                if (Intrinsics.areEqual(message, other.message) && Intrinsics.areEqual(buttonText, other.buttonText)
                        && Intrinsics.areEqual(contentId, other.contentId)
                        && Intrinsics.areEqual(contentType, other.contentType)
                        && Intrinsics.areEqual(trackingField, other.trackingField)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        // Fields fold in order, multiplying the running value by 31 before adding the next one,
        // and a null field adds 0; with every field null the result is 0, and objects equal under
        // equals always hash alike.
        int result = (message != null ? message.hashCode() : 0) * 31;
        String buttonText = this.buttonText;
        result = (result + (buttonText != null ? buttonText.hashCode() : 0)) * 31;
        String contentId = this.contentId;
        result = (result + (contentId != null ? contentId.hashCode() : 0)) * 31;
        ContentType contentType = this.contentType;
        result = (result + (contentType != null ? contentType.hashCode() : 0)) * 31;
        String trackingField = this.trackingField;
        return result + (trackingField != null ? trackingField.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null field is appended as the text "null".
        return new StringBuilder("ContextualMessage(message=").append(message).append(", buttonText=").append(buttonText)
                .append(", contentId=").append(contentId).append(", contentType=").append(contentType)
                .append(", trackingField=").append(trackingField).append(")").toString();
    }
}
