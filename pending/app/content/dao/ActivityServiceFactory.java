package app.content.dao;

/**
 * Despite its name, this factory builds ContentRepository3.
 */
public final class ActivityServiceFactory extends g1.y.c.j implements g1.y.b.p {
    public static final ActivityServiceFactory INSTANCE = new ActivityServiceFactory();

    public ActivityServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object koinScope, Object koinParams) {
        v2.c.c.n.a koinScope2 = (v2.c.c.n.a) koinScope;
        v2.c.c.k.a koinParams2 = (v2.c.c.k.a) koinParams;
        g1.y.c.i_2.e(koinScope2, "$receiver");
        g1.y.c.i_2.e(koinParams2, "it");
        // Gson resolves only under gsonQualifier; ContentDao and ResortDao resolve by class alone.
        return new ContentRepository3((ContentDao) koinScope2.b(g1.y.c.w.a(ContentDao.class), null, null), (ResortDao) koinScope2.b(g1.y.c.w.a(ResortDao.class), null, null), (i.f.d.k) koinScope2.b(g1.y.c.w.a(i.f.d.k.class), PersistenceModule.gsonQualifier, null));
    }
}
