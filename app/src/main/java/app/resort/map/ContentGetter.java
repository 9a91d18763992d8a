/*
 * Singleton one-argument Kotlin function object that maps a CmsResort to the value returned by its
 * getLiverequest_types_tids getter.
 */
package app.resort.map;

import app.cms.link.CmsResort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentGetter extends Lambda implements Function1 {
    public static final ContentGetter INSTANCE = new ContentGetter();

    public ContentGetter() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        return ((CmsResort) o).getLiverequest_types_tids();
    }
}
