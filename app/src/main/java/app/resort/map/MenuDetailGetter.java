/*
 * Singleton one-argument Kotlin function object that maps a CmsResort to the value returned by its
 * getLiverequest_categories_tids getter, for use where a Function1 selector is expected.
 */
package app.resort.map;

import app.cms.link.CmsResort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuDetailGetter extends Lambda implements Function1 {
    public static final MenuDetailGetter INSTANCE = new MenuDetailGetter();

    public MenuDetailGetter() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        return ((CmsResort) o).getLiverequest_categories_tids();
    }
}
