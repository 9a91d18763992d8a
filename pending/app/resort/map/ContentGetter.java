package app.resort.map;

import app.cms.link.CmsResort;

import g1.y.b.Function1;
import g1.y.c.Lambda;

public final class ContentGetter extends Lambda implements Function1 {
    public static final ContentGetter INSTANCE = new ContentGetter();

    public ContentGetter() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        // Returns the live request type tids of a CmsResort.
        return ((CmsResort) o).getLiverequestTypesTids();
    }
}
