package app.content.dao;

public final class ContentRepository2Factory extends g1.y.c.j implements g1.y.b.p {
    public static final ContentRepository2Factory INSTANCE = new ContentRepository2Factory();

    public ContentRepository2Factory() {
        // The 2 is the number of arguments invoke takes: the scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object koinScope, Object koinParams) {
        v2.c.c.n.a koinScope2 = (v2.c.c.n.a) koinScope;
        v2.c.c.k.a koinParams2 = (v2.c.c.k.a) koinParams;
        g1.y.c.i_2.e(koinScope2, "$receiver");
        g1.y.c.i_2.e(koinParams2, "it");
        // Gson is looked up under gsonQualifier, the only qualifier ModuleBuilder registers it
        // with. The three DAOs are looked up by class alone.
        return new ContentRepository2((ContentDao) koinScope2.b(g1.y.c.w.a(ContentDao.class), null, null), (ImageDao) koinScope2.b(g1.y.c.w.a(ImageDao.class), null, null), (ResortDao) koinScope2.b(g1.y.c.w.a(ResortDao.class), null, null), (i.f.d.k) koinScope2.b(g1.y.c.w.a(i.f.d.k.class), PersistenceModule.gsonQualifier, null));
    }
}
