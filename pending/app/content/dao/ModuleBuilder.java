package app.content.dao;

import com.elvavio.normerex.domain.persist.AppDatabase;

// Registers the persistence singletons: the qualified Gson, the DAOs, the repositories and the database.
public final class ModuleBuilder extends g1.y.c.j implements g1.y.b.l {
    /**
     * Shared instance passed to the module builder in PersistenceModule; the class has no fields,
     * so one instance serves every call.
     */
    public static final ModuleBuilder INSTANCE = new ModuleBuilder();

    public ModuleBuilder() {
        // The 1 is the number of arguments invoke takes: the module being filled.
        super(1);
    }

    /**
     * Fills the given module with 28 definitions, all of kind Single and one per class. Only Gson
     * carries a qualifier; every other type is registered and looked up by class alone.
     */
    @Override
    public Object invoke(Object koinModule) {
        // The argument must be the module type; anything else fails this cast with
        // ClassCastException.
        v2.c.c.j.a koinModule2 = (v2.c.c.j.a) koinModule;
        g1.y.c.i_2.e(koinModule2, "$receiver");
        v2.c.c.l.b gsonQualifier = PersistenceModule.gsonQualifier;
        GsonFactory gsonFactory = GsonFactory.INSTANCE;
        // One kind for every definition below; changing this value changes all 28 registrations.
        v2.c.c.f.b definitionKind = v2.c.c.f.b.Single;
        // Gson is the only definition with a qualifier. The factories pass
        // PersistenceModule.gsonQualifier when resolving it, and a lookup without that qualifier
        // does not match this definition.
        v2.c.c.f.a beanDefinition = new v2.c.c.f.a(gsonQualifier, null, g1.y.c.w.a(i.f.d.k.class));
        beanDefinition.b(gsonFactory);
        beanDefinition.c(definitionKind);
        koinModule2.a(beanDefinition, new v2.c.c.f.c(false, false));
        DatabaseCallT databaseCallT = DatabaseCallT.INSTANCE;
        // The DAOs have no qualifier, so factories resolve them by class alone, as
        // ContentRepository2Factory does for ContentDao, ImageDao and ResortDao.
        v2.c.c.f.a beanDefinition2 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ContentDao.class));
        beanDefinition2.b(databaseCallT);
        beanDefinition2.c(definitionKind);
        koinModule2.a(beanDefinition2, new v2.c.c.f.c(false, false));
        DatabaseCallW databaseCallW = DatabaseCallW.INSTANCE;
        v2.c.c.f.a beanDefinition3 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ResortDao.class));
        beanDefinition3.b(databaseCallW);
        beanDefinition3.c(definitionKind);
        koinModule2.a(beanDefinition3, new v2.c.c.f.c(false, false));
        DatabaseCallV databaseCallV = DatabaseCallV.INSTANCE;
        v2.c.c.f.a beanDefinition4 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ImageDao.class));
        beanDefinition4.b(databaseCallV);
        beanDefinition4.c(definitionKind);
        koinModule2.a(beanDefinition4, new v2.c.c.f.c(false, false));
        DatabaseCallZ databaseCallZ = DatabaseCallZ.INSTANCE;
        v2.c.c.f.a beanDefinition5 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ContentItemDao.class));
        beanDefinition5.b(databaseCallZ);
        beanDefinition5.c(definitionKind);
        koinModule2.a(beanDefinition5, new v2.c.c.f.c(false, false));
        DatabaseCallX databaseCallX = DatabaseCallX.INSTANCE;
        v2.c.c.f.a beanDefinition6 = new v2.c.c.f.a(null, null, g1.y.c.w.a(SeminarDao.class));
        beanDefinition6.b(databaseCallX);
        beanDefinition6.c(definitionKind);
        koinModule2.a(beanDefinition6, new v2.c.c.f.c(false, false));
        DatabaseCallB databaseCallB = DatabaseCallB.INSTANCE;
        v2.c.c.f.a beanDefinition7 = new v2.c.c.f.a(null, null, g1.y.c.w.a(UserProfileDao.class));
        beanDefinition7.b(databaseCallB);
        beanDefinition7.c(definitionKind);
        koinModule2.a(beanDefinition7, new v2.c.c.f.c(false, false));
        DatabaseCallY databaseCallY = DatabaseCallY.INSTANCE;
        v2.c.c.f.a beanDefinition8 = new v2.c.c.f.a(null, null, g1.y.c.w.a(SpaAvailabilityDao.class));
        beanDefinition8.b(databaseCallY);
        beanDefinition8.c(definitionKind);
        koinModule2.a(beanDefinition8, new v2.c.c.f.c(false, false));
        DatabaseCallU databaseCallU = DatabaseCallU.INSTANCE;
        v2.c.c.f.a beanDefinition9 = new v2.c.c.f.a(null, null, g1.y.c.w.a(CachedItemDao2.class));
        beanDefinition9.b(databaseCallU);
        beanDefinition9.c(definitionKind);
        koinModule2.a(beanDefinition9, new v2.c.c.f.c(false, false));
        DatabaseCallR databaseCallR = DatabaseCallR.INSTANCE;
        v2.c.c.f.a beanDefinition10 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ActivityScheduleDao.class));
        beanDefinition10.b(databaseCallR);
        beanDefinition10.c(definitionKind);
        koinModule2.a(beanDefinition10, new v2.c.c.f.c(false, false));
        DatabaseCallA databaseCallA = DatabaseCallA.INSTANCE;
        // CachedItemDao and CachedItemDao2 are separate classes with separate definitions;
        // TripRepository takes CachedItemDao as its tripDao.
        v2.c.c.f.a beanDefinition11 = new v2.c.c.f.a(null, null, g1.y.c.w.a(CachedItemDao.class));
        beanDefinition11.b(databaseCallA);
        beanDefinition11.c(definitionKind);
        koinModule2.a(beanDefinition11, new v2.c.c.f.c(false, false));
        DatabaseCallS databaseCallS = DatabaseCallS.INSTANCE;
        v2.c.c.f.a beanDefinition12 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ResortContentDatetimeDao.class));
        beanDefinition12.b(databaseCallS);
        beanDefinition12.c(definitionKind);
        koinModule2.a(beanDefinition12, new v2.c.c.f.c(false, false));
        // Factory class names do not follow the type they are bound to, so go by the class passed
        // to each definition rather than by the factory name.
        ContentRepository2Factory contentRepository2Factory = ContentRepository2Factory.INSTANCE;
        v2.c.c.f.a beanDefinition13 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ContentRepository2.class));
        beanDefinition13.b(contentRepository2Factory);
        beanDefinition13.c(definitionKind);
        koinModule2.a(beanDefinition13, new v2.c.c.f.c(false, false));
        ActivityServiceFactory activityServiceFactory = ActivityServiceFactory.INSTANCE;
        // ActivityServiceFactory builds ContentRepository3 from ContentDao, ResortDao and the
        // qualified Gson.
        v2.c.c.f.a beanDefinition14 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ContentRepository3.class));
        beanDefinition14.b(activityServiceFactory);
        beanDefinition14.c(definitionKind);
        koinModule2.a(beanDefinition14, new v2.c.c.f.c(false, false));
        TripRepositoryFactory tripRepositoryFactory = TripRepositoryFactory.INSTANCE;
        // TripRepositoryFactory builds SeminarRepository2. Like SeminarRepository below, it takes
        // SeminarDao, so both share the single SeminarDao instance.
        v2.c.c.f.a beanDefinition15 = new v2.c.c.f.a(null, null, g1.y.c.w.a(SeminarRepository2.class));
        beanDefinition15.b(tripRepositoryFactory);
        beanDefinition15.c(definitionKind);
        koinModule2.a(beanDefinition15, new v2.c.c.f.c(false, false));
        SeminarRepositoryFactory seminarRepositoryFactory = SeminarRepositoryFactory.INSTANCE;
        v2.c.c.f.a beanDefinition16 = new v2.c.c.f.a(null, null, g1.y.c.w.a(SeminarRepository.class));
        beanDefinition16.b(seminarRepositoryFactory);
        beanDefinition16.c(definitionKind);
        koinModule2.a(beanDefinition16, new v2.c.c.f.c(false, false));
        ResortRepoFactory resortRepoFactory = ResortRepoFactory.INSTANCE;
        v2.c.c.f.a beanDefinition17 = new v2.c.c.f.a(null, null, g1.y.c.w.a(SpaAvailabilityRepository2.class));
        beanDefinition17.b(resortRepoFactory);
        beanDefinition17.c(definitionKind);
        koinModule2.a(beanDefinition17, new v2.c.c.f.c(false, false));
        SeminarRepoFactory seminarRepoFactory = SeminarRepoFactory.INSTANCE;
        v2.c.c.f.a beanDefinition18 = new v2.c.c.f.a(null, null, g1.y.c.w.a(DresscodesProvider.class));
        beanDefinition18.b(seminarRepoFactory);
        beanDefinition18.c(definitionKind);
        koinModule2.a(beanDefinition18, new v2.c.c.f.c(false, false));
        OfflineStoreFactory offlineStoreFactory = OfflineStoreFactory.INSTANCE;
        v2.c.c.f.a beanDefinition19 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ActivityScheduleRepository2.class));
        beanDefinition19.b(offlineStoreFactory);
        beanDefinition19.c(definitionKind);
        koinModule2.a(beanDefinition19, new v2.c.c.f.c(false, false));
        ActivityRepositoryDefinition activityRepositoryDefinition = ActivityRepositoryDefinition.INSTANCE;
        // TripRepository is bound to ActivityRepositoryDefinition; its constructor takes
        // CachedItemDao and Gson.
        v2.c.c.f.a beanDefinition20 = new v2.c.c.f.a(null, null, g1.y.c.w.a(TripRepository.class));
        beanDefinition20.b(activityRepositoryDefinition);
        beanDefinition20.c(definitionKind);
        koinModule2.a(beanDefinition20, new v2.c.c.f.c(false, false));
        ActivityDaoDefinition activityDaoDefinition = ActivityDaoDefinition.INSTANCE;
        v2.c.c.f.a beanDefinition21 = new v2.c.c.f.a(null, null, g1.y.c.w.a(TaxonomyRepository.class));
        beanDefinition21.b(activityDaoDefinition);
        beanDefinition21.c(definitionKind);
        koinModule2.a(beanDefinition21, new v2.c.c.f.c(false, false));
        ContentItemDefinition contentItemDefinition = ContentItemDefinition.INSTANCE;
        v2.c.c.f.a beanDefinition22 = new v2.c.c.f.a(null, null, g1.y.c.w.a(TaxonomyRepository2.class));
        beanDefinition22.b(contentItemDefinition);
        beanDefinition22.c(definitionKind);
        koinModule2.a(beanDefinition22, new v2.c.c.f.c(false, false));
        SpaAvailabilityDefinition spaAvailabilityDefinition = SpaAvailabilityDefinition.INSTANCE;
        v2.c.c.f.a beanDefinition23 = new v2.c.c.f.a(null, null, g1.y.c.w.a(SpaAvailabilityRepository.class));
        beanDefinition23.b(spaAvailabilityDefinition);
        beanDefinition23.c(definitionKind);
        koinModule2.a(beanDefinition23, new v2.c.c.f.c(false, false));
        ContentRepositoryDefinition contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;
        v2.c.c.f.a beanDefinition24 = new v2.c.c.f.a(null, null, g1.y.c.w.a(DresscodesRepository.class));
        beanDefinition24.b(contentRepositoryDefinition);
        beanDefinition24.c(definitionKind);
        koinModule2.a(beanDefinition24, new v2.c.c.f.c(false, false));
        TaxonomyRepositoryFactory taxonomyRepositoryFactory = TaxonomyRepositoryFactory.INSTANCE;
        v2.c.c.f.a beanDefinition25 = new v2.c.c.f.a(null, null, g1.y.c.w.a(ActivityScheduleRepository.class));
        beanDefinition25.b(taxonomyRepositoryFactory);
        beanDefinition25.c(definitionKind);
        koinModule2.a(beanDefinition25, new v2.c.c.f.c(false, false));
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        v2.c.c.f.a beanDefinition26 = new v2.c.c.f.a(null, null, g1.y.c.w.a(TripSaver.class));
        beanDefinition26.b(repositoryFactory);
        beanDefinition26.c(definitionKind);
        koinModule2.a(beanDefinition26, new v2.c.c.f.c(false, false));
        // AppDatabase is a Single, so every holder of it shares one database instance.
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        v2.c.c.f.a beanDefinition27 = new v2.c.c.f.a(null, null, g1.y.c.w.a(AppDatabase.class));
        beanDefinition27.b(databaseProvider);
        beanDefinition27.c(definitionKind);
        koinModule2.a(beanDefinition27, new v2.c.c.f.c(false, false));
        // DatabaseCleaner is a Single too, so every holder shares one cleaner.
        DatabaseCleanerFactory databaseCleanerFactory = DatabaseCleanerFactory.INSTANCE;
        v2.c.c.f.a beanDefinition28 = new v2.c.c.f.a(null, null, g1.y.c.w.a(DatabaseCleaner.class));
        beanDefinition28.b(databaseCleanerFactory);
        beanDefinition28.c(definitionKind);
        koinModule2.a(beanDefinition28, new v2.c.c.f.c(false, false));
        return g1.s.a;
    }
}
