package app.ui.base;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Span factory for list items. It wraps the previously registered list item factory.
 */
public final class MarkdownBulletFactory implements SpanFactory {
    public final SpanFactory delegate;

    public MarkdownBulletFactory(SpanFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        Intrinsics.e(configuration, "configuration");
        Intrinsics.e(props, "props");
        if (((x2.a.a.o.p.a) x2.a.a.o.p.a.a(props)) != x2.a.a.o.p.a.BULLET) {
            this.delegate.getSpans(configuration, props);
        }
        // Every call returns one span built from the configuration with "-" as its marker,
        // whichever branch ran.
        return new x2.a.a.o.t.i_2[]{new x2.a.a.o.t.i_2(configuration.a, "-")};
    }
}
