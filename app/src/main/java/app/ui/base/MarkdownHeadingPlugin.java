/*
 * Markwon plugin that restyles headings, links and bullet lists. configureTheme sets the heading
 * sizes, removes the heading break line and colors links blue. configureSpansFactory then wraps
 * the heading and list-item factories that are already registered: it adds a dark text color to
 * headings and hands list items to MarkdownBulletFactory. Both factories must be registered by an
 * earlier plugin, otherwise it throws IllegalStateException.
 */
package app.ui.base;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.elvavio.normerex.R;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.MarkwonTheme;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.commonmark.node.Heading;
import org.commonmark.node.ListItem;

public final class MarkdownHeadingPlugin extends AbstractMarkwonPlugin {
    public final Context context;
    public final int highlightColor;

    public MarkdownHeadingPlugin(Context context) {
        this.context = context;
        // Resolved once at construction and reused for every heading span this plugin creates.
        this.highlightColor = ContextCompat.getColor(context, R.color.colorTextDark);
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // One multiplier per heading level from H1 to H6: H1 text is 1.24 times the base size, and
        // H2 to H6 stay at the base size.
        Collection multipliers = CollectionsKt.listOf(Float.valueOf(1.24f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f));
        Intrinsics.checkNotNullParameter(multipliers, "$this$toFloatArray");
        // Copied element by element into a primitive array because the builder takes a float[].
        float[] multiplierArray = new float[multipliers.size()];
        int i = 0;
        for (Object obj : multipliers) {
            multiplierArray[i] = ((Number) obj).floatValue();
            i++;
        }
        builder.headingTextSizeMultipliers(multiplierArray);
        // A zero height leaves no visible break line under headings.
        builder.headingBreakHeight(0);
        builder.linkColor(ContextCompat.getColor(this.context, R.color.blue));
    }

    @Override
    public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        MarkwonSpansFactory.Builder builderImpl = builder;
        // getFactory gives null when no factory is registered for Heading, which leads to the
        // exception at the end of the method.
        SpanFactory headingFactory = builderImpl.getFactory(Heading.class);
        if (headingFactory != null) {
            Intrinsics.checkNotNullExpressionValue(headingFactory, "builder.getFactory(Headi…configureSpansFactory()\")");
            // Adds the text color span to the spans of the original heading factory
            SpanFactory coloredHeadingFactory = new SpanFactory() {
                @Override
                public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    Intrinsics.checkNotNullParameter(props, "props");
                    // The original spans stay first in the returned array, so a heading keeps its
                    // default styling and gains the color on top of it.
                    return new Object[]{headingFactory.getSpans(configuration, props), new ForegroundColorSpan(MarkdownHeadingPlugin.this.highlightColor)};
                }
            };
            // The heading factory is replaced before the list-item factory is looked up, so a
            // missing list-item factory throws with the heading change already applied to the
            // builder.
            builderImpl.setFactory(Heading.class, coloredHeadingFactory);
            SpanFactory listItemFactory = builderImpl.getFactory(ListItem.class);
            if (listItemFactory != null) {
                Intrinsics.checkNotNullExpressionValue(listItemFactory, "builder.getFactory(ListI…configureSpansFactory()\")");
                MarkdownBulletFactory markdownBulletFactory = new MarkdownBulletFactory(listItemFactory);
                builderImpl.setFactory(ListItem.class, markdownBulletFactory);
                return;
            }
            throw new IllegalStateException("Null Factory in Markwon configureSpansFactory()");
        }
        throw new IllegalStateException("Null Factory in Markwon configureSpansFactory()");
    }
}
