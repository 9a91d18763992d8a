package app.booking2;

import com.elvavio.normerex.domain.model.content.ContentType;

import app.cms.message.CmsContextualMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentItemMapper extends Lambda<ContextualMessage> implements Function1<CmsContextualMessage, ContextualMessage> {
    public static final ContentItemMapper instance = new ContentItemMapper();

    public ContentItemMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public ContextualMessage invoke(CmsContextualMessage message) {
        CmsContextualMessage it = message;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        String buttonText = it.b();
        ContentType.Companion companion = ContentType.Companion;
        String typeName = it.c();
        if (typeName == null) {
            typeName = "";
        }
        return new ContextualMessage(i.f.a.d.a.t(it.d()), i.f.a.d.a.t(it.a()), buttonText, companion.fromString(typeName), it.e());
    }
}
