/*
 * Span factory for Markwon list items that passes ordered items to the wrapped factory and
 * replaces bullet items with an ordered-item span whose marker text is "-", so bullets render as a
 * dash.
 */
package app.ui.base;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.OrderedListItemSpan;

import kotlin.jvm.internal.Intrinsics;

public final class MarkdownBulletFactory implements SpanFactory {
    public final SpanFactory delegate;

    public MarkdownBulletFactory(SpanFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(props, "props");
        // The type is read from the render props of the current item; any value other than BULLET,
        // including an absent one, goes to the delegate unchanged.
        if (((CoreProps.ListItemType) CoreProps.LIST_ITEM_TYPE.get(props)) != CoreProps.ListItemType.BULLET) {
            return this.delegate.getSpans(configuration, props);
        }
        // Bullet items get one span built from the configuration with "-" as its marker.
        return new OrderedListItemSpan[]{new OrderedListItemSpan(configuration.theme(), "-")};
    }
}
