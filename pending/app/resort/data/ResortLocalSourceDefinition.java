package app.resort.data;

import app.content.dao.ContentRepository3;
import i.a.a.b.datetime.DateFormatter;
import app.obnevo.IxdatecMapper;
import app.paragraph.mapping.ParagraphMapper;
import app.client.core.remote.cms.config.ConfigProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * This factory builds a IxdatecMapper. ModuleDeclarations registers it for
 * IxdatecMapper.class, so the returned type must stay IxdatecMapper.
 */
public final class ResortLocalSourceDefinition extends Lambda implements Function2 {
    public static final ResortLocalSourceDefinition INSTANCE = new ResortLocalSourceDefinition();

    public ResortLocalSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        v2.c.c.n.a scope = (v2.c.c.n.a) o;
        v2.c.c.k.a params = (v2.c.c.k.a) o1;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(params, "it");
        // Argument order must match IxdatecMapper's constructor: config, date formatter,
        // paragraph mapper, content repository.
        return new IxdatecMapper((ConfigProvider) scope.b(Reflection.a(ConfigProvider.class), null, null), (DateFormatter) scope.b(Reflection.a(DateFormatter.class), null, null), (ParagraphMapper) scope.b(Reflection.a(ParagraphMapper.class), null, null), (ContentRepository3) scope.b(Reflection.a(ContentRepository3.class), null, null));
    }
}
