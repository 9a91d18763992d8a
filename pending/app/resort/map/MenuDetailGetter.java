package app.resort.map;

import app.cms.link.CmsResort;

import g1.y.b.Function1;
import g1.y.c.Lambda;

public final class MenuDetailGetter extends Lambda implements Function1 {
    public static final MenuDetailGetter INSTANCE = new MenuDetailGetter();

    public MenuDetailGetter() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        // Returns the live request category tids of a CmsResort.
        return ((CmsResort) o).getLiverequestCategoriesTids();
    }
}
