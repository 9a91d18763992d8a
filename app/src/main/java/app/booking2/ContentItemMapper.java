/*
 * Maps a CMS contextual message to a ContextualMessage by copying its fields, filling null text
 * and CTA with nullToEmpty and resolving the content type by name.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.content.ContentType;

import app.util.AppUtilsKt;
import cms.message.CmsContextualMessages;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentItemMapper extends Lambda<ContextualMessage> implements Function1<CmsContextualMessages, ContextualMessage> {
    /**
     * The mapper holds no state, so this single shared instance can be reused for every message.
     */
    public static final ContentItemMapper instance = new ContentItemMapper();

    public ContentItemMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public ContextualMessage invoke(CmsContextualMessages message) {
        CmsContextualMessages it = message;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        String buttonText = it.getFieldRefContent();
        ContentType.Companion companion = ContentType.Companion;
        String typeName = it.getFieldRefContentType();
        // A null type name is replaced by "" so fromString always gets a non-null string.
        if (typeName == null) {
            typeName = "";
        }
        // Button text and title slug are passed as read, with no null replacement.
        return new ContextualMessage(AppUtilsKt.nullToEmpty(it.getFieldText()), AppUtilsKt.nullToEmpty(it.getFieldCta()), buttonText, companion.fromString(typeName), it.getFieldTitleSlug());
    }
}
