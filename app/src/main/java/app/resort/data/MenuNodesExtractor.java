/*
 * Stateless Kotlin one-argument function, shared through INSTANCE, that takes a SyleNor resort
 * detail and returns its menu nodes.
 */
package app.resort.data;

import com.elvavio.normerex.domain.model.SyleNor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuNodesExtractor extends Lambda implements Function1 {
    public static final MenuNodesExtractor INSTANCE = new MenuNodesExtractor();

    public MenuNodesExtractor() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        // Returns the menu nodes of the given resort detail.
        SyleNor syleNor = (SyleNor) o;
        // A null detail throws here, before getMenuNodes is reached.
        Intrinsics.checkNotNullParameter(syleNor, "resortDetails");
        return syleNor.getMenuNodes();
    }
}
