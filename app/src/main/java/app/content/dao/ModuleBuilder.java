/*
 * Fills the persistence Koin module that PersistenceModule builds from INSTANCE. invoke receives
 * the module, checks it, then declares 28 Single definitions, each pairing one class with a
 * factory singleton that Koin calls to create that instance. Factories such as
 * ContentRepository2Factory resolve their dependencies from the scope when they run rather than
 * when they are declared, so the declaration order here does not decide which instance is built
 * first. Each definition is created once and then shared by every lookup of its class.
 */
package app.content.dao;

import com.elvavio.normerex.domain.persist.AppDatabase;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.koin.core.definition.Options;
import com.google.gson.Gson;

// Registers the persistence singletons: the qualified Gson, the DAOs, the repositories and the database.
public final class ModuleBuilder extends Lambda implements Function1 {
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
        Module koinModule2 = (Module) koinModule;
        // Koin hands over the module as the receiver; a null one stops here, before any definition
        // is declared.
        Intrinsics.checkNotNullParameter(koinModule2, "$receiver");
        // Read into a local once. If invoke runs while PersistenceModule is still initializing its
        // fields, this value is set only because gsonQualifier is declared above persistenceModule
        // there; swapping those two fields would leave it null.
        StringQualifier gsonQualifier = PersistenceModule.gsonQualifier;
        // GsonFactory becomes the Gson definition and runs only when Gson is first resolved under
        // the qualifier.
        GsonFactory gsonFactory = GsonFactory.INSTANCE;
        // One kind for every definition below; changing this value changes all 28 registrations.
        Kind definitionKind = Kind.Single;
        // Gson is the only definition with a qualifier. The factories pass
        // PersistenceModule.gsonQualifier when resolving it, and a lookup without that qualifier
        // does not match this definition.
        BeanDefinition beanDefinition = new BeanDefinition(gsonQualifier, null, Reflection.getOrCreateKotlinClass(Gson.class));
        // setDefinition stores the factory itself, not a Gson; nothing is built while the module
        // is being filled.
        beanDefinition.setDefinition(gsonFactory);
        // Kind.Single means one instance per container; a Factory kind would build a fresh object
        // on every lookup.
        beanDefinition.setKind(definitionKind);
        // Options(false, false) turns off eager creation and overriding, as in every block below:
        // the instance is built on first lookup, and a second definition for the same class and
        // qualifier is refused instead of replacing this one.
        koinModule2.declareDefinition(beanDefinition, new Options(false, false));
        DatabaseCallContent databaseCallContent = DatabaseCallContent.INSTANCE;
        // The DAOs have no qualifier, so factories resolve them by class alone, as
        // ContentRepository2Factory does for ContentDao, ImageDao and ResortDao.
        BeanDefinition beanDefinition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContentDao.class));
        beanDefinition2.setDefinition(databaseCallContent);
        beanDefinition2.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition2, new Options(false, false));
        // The DAO factory names do not line up with the DAO they return: DatabaseCallContent
        // builds ContentDao, but DatabaseCallMenu builds ResortDao and DatabaseCallResort builds
        // ContentItemDao.
        DatabaseCallMenu databaseCallMenu = DatabaseCallMenu.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResortDao.class));
        beanDefinition3.setDefinition(databaseCallMenu);
        beanDefinition3.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition3, new Options(false, false));
        // ContentRepository2Factory resolves this ImageDao along with ContentDao and ResortDao;
        // ContentRepository3 needs no ImageDao.
        DatabaseCallImage databaseCallImage = DatabaseCallImage.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ImageDao.class));
        beanDefinition4.setDefinition(databaseCallImage);
        beanDefinition4.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition4, new Options(false, false));
        DatabaseCallResort databaseCallResort = DatabaseCallResort.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContentItemDao.class));
        beanDefinition5.setDefinition(databaseCallResort);
        beanDefinition5.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition5, new Options(false, false));
        DatabaseCallParagraph databaseCallParagraph = DatabaseCallParagraph.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SeminarDao.class));
        beanDefinition6.setDefinition(databaseCallParagraph);
        beanDefinition6.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition6, new Options(false, false));
        // DatabaseCallSetting is bound to UserProfileDao, and DatabaseCallUser below to
        // SpaAvailabilityDao; go by the class, not the factory name, when tracing which DAO a
        // repository gets.
        DatabaseCallSetting databaseCallSetting = DatabaseCallSetting.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UserProfileDao.class));
        beanDefinition7.setDefinition(databaseCallSetting);
        beanDefinition7.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition7, new Options(false, false));
        // SpaAvailabilityRepository2, declared further down, takes a SpaAvailabilityDao, which
        // resolves to the instance from this definition.
        DatabaseCallUser databaseCallUser = DatabaseCallUser.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SpaAvailabilityDao.class));
        beanDefinition8.setDefinition(databaseCallUser);
        beanDefinition8.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition8, new Options(false, false));
        DatabaseCallBlock databaseCallBlock = DatabaseCallBlock.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CachedItemDao2.class));
        beanDefinition9.setDefinition(databaseCallBlock);
        beanDefinition9.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition9, new Options(false, false));
        // ActivityScheduleRepository2 takes the ActivityScheduleDao this DatabaseCallCache
        // definition provides, together with Gson.
        DatabaseCallCache databaseCallCache = DatabaseCallCache.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ActivityScheduleDao.class));
        beanDefinition10.setDefinition(databaseCallCache);
        beanDefinition10.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition10, new Options(false, false));
        DatabaseCallGroup databaseCallGroup = DatabaseCallGroup.INSTANCE;
        // CachedItemDao and CachedItemDao2 are separate classes with separate definitions;
        // TripRepository takes CachedItemDao as its tripDao.
        BeanDefinition beanDefinition11 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CachedItemDao.class));
        beanDefinition11.setDefinition(databaseCallGroup);
        beanDefinition11.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition11, new Options(false, false));
        // DatabaseCallMeta supplies ResortContentDatetimeDao, the last of the eleven DAO
        // definitions, beanDefinition2 to beanDefinition12.
        DatabaseCallMeta databaseCallMeta = DatabaseCallMeta.INSTANCE;
        BeanDefinition beanDefinition12 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResortContentDatetimeDao.class));
        beanDefinition12.setDefinition(databaseCallMeta);
        beanDefinition12.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition12, new Options(false, false));
        // Factory class names do not follow the type they are bound to, so go by the class passed
        // to each definition rather than by the factory name.
        ContentRepository2Factory contentRepository2Factory = ContentRepository2Factory.INSTANCE;
        // ContentRepository2 and ContentRepository3 are distinct classes:
        // ContentRepository2Factory and ActivityServiceFactory each build their own, and both
        // reuse the same ContentDao and ResortDao singletons.
        BeanDefinition beanDefinition13 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContentRepository2.class));
        beanDefinition13.setDefinition(contentRepository2Factory);
        beanDefinition13.setKind(definitionKind);
        // Resolving ContentRepository2 triggers ContentRepository2Factory, which pulls ContentDao,
        // ImageDao and ResortDao from beanDefinition2, 4 and 3 and Gson from beanDefinition; each
        // of those is created first if nothing has asked for it yet.
        koinModule2.declareDefinition(beanDefinition13, new Options(false, false));
        ActivityServiceFactory activityServiceFactory = ActivityServiceFactory.INSTANCE;
        // ActivityServiceFactory builds ContentRepository3 from ContentDao, ResortDao and the
        // qualified Gson.
        BeanDefinition beanDefinition14 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContentRepository3.class));
        beanDefinition14.setDefinition(activityServiceFactory);
        beanDefinition14.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition14, new Options(false, false));
        TripRepositoryFactory tripRepositoryFactory = TripRepositoryFactory.INSTANCE;
        // TripRepositoryFactory builds SeminarRepository2. Like SeminarRepository below, it takes
        // SeminarDao, so both share the single SeminarDao instance.
        BeanDefinition beanDefinition15 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SeminarRepository2.class));
        beanDefinition15.setDefinition(tripRepositoryFactory);
        beanDefinition15.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition15, new Options(false, false));
        SeminarRepositoryFactory seminarRepositoryFactory = SeminarRepositoryFactory.INSTANCE;
        BeanDefinition beanDefinition16 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SeminarRepository.class));
        beanDefinition16.setDefinition(seminarRepositoryFactory);
        beanDefinition16.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition16, new Options(false, false));
        // ResortRepoFactory is bound to SpaAvailabilityRepository2, whose constructor checks that
        // its SpaAvailabilityDao and Gson are non-null; the DAO comes from beanDefinition8.
        ResortRepoFactory resortRepoFactory = ResortRepoFactory.INSTANCE;
        BeanDefinition beanDefinition17 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SpaAvailabilityRepository2.class));
        beanDefinition17.setDefinition(resortRepoFactory);
        beanDefinition17.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition17, new Options(false, false));
        // SeminarRepoFactory produces DresscodesProvider, while DresscodesRepository further down
        // comes from ContentRepositoryDefinition; the two are separate singletons.
        SeminarRepoFactory seminarRepoFactory = SeminarRepoFactory.INSTANCE;
        BeanDefinition beanDefinition18 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DresscodesProvider.class));
        beanDefinition18.setDefinition(seminarRepoFactory);
        beanDefinition18.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition18, new Options(false, false));
        // OfflineStoreFactory produces ActivityScheduleRepository2, whose two constructor
        // arguments are the ActivityScheduleDao from beanDefinition10 and a Gson.
        OfflineStoreFactory offlineStoreFactory = OfflineStoreFactory.INSTANCE;
        BeanDefinition beanDefinition19 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ActivityScheduleRepository2.class));
        beanDefinition19.setDefinition(offlineStoreFactory);
        beanDefinition19.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition19, new Options(false, false));
        ActivityRepositoryDefinition activityRepositoryDefinition = ActivityRepositoryDefinition.INSTANCE;
        // TripRepository is bound to ActivityRepositoryDefinition; its constructor takes
        // CachedItemDao and Gson.
        BeanDefinition beanDefinition20 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TripRepository.class));
        // Because TripRepository is a Single, every TripMapper built from the resolved instance
        // decodes with the same gson.
        beanDefinition20.setDefinition(activityRepositoryDefinition);
        beanDefinition20.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition20, new Options(false, false));
        // ActivityDaoDefinition and ContentItemDefinition bind TaxonomyRepository and
        // TaxonomyRepository2 respectively; the two are separate classes with their own instances.
        ActivityDaoDefinition activityDaoDefinition = ActivityDaoDefinition.INSTANCE;
        BeanDefinition beanDefinition21 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TaxonomyRepository.class));
        beanDefinition21.setDefinition(activityDaoDefinition);
        beanDefinition21.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition21, new Options(false, false));
        ContentItemDefinition contentItemDefinition = ContentItemDefinition.INSTANCE;
        BeanDefinition beanDefinition22 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TaxonomyRepository2.class));
        beanDefinition22.setDefinition(contentItemDefinition);
        beanDefinition22.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition22, new Options(false, false));
        // SpaAvailabilityRepository here is a separate class from SpaAvailabilityRepository2
        // declared earlier, each with its own factory and instance.
        SpaAvailabilityDefinition spaAvailabilityDefinition = SpaAvailabilityDefinition.INSTANCE;
        BeanDefinition beanDefinition23 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SpaAvailabilityRepository.class));
        beanDefinition23.setDefinition(spaAvailabilityDefinition);
        beanDefinition23.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition23, new Options(false, false));
        ContentRepositoryDefinition contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition24 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DresscodesRepository.class));
        beanDefinition24.setDefinition(contentRepositoryDefinition);
        beanDefinition24.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition24, new Options(false, false));
        // TaxonomyRepositoryFactory is bound to ActivityScheduleRepository, not to either taxonomy
        // repository; those come from ActivityDaoDefinition and ContentItemDefinition.
        TaxonomyRepositoryFactory taxonomyRepositoryFactory = TaxonomyRepositoryFactory.INSTANCE;
        BeanDefinition beanDefinition25 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ActivityScheduleRepository.class));
        beanDefinition25.setDefinition(taxonomyRepositoryFactory);
        beanDefinition25.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition25, new Options(false, false));
        // RepositoryFactory, despite its generic name, is bound only to TripSaver.
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        BeanDefinition beanDefinition26 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TripSaver.class));
        beanDefinition26.setDefinition(repositoryFactory);
        beanDefinition26.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition26, new Options(false, false));
        // AppDatabase is a Single, so every holder of it shares one database instance.
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        // With createdAtStart off, DatabaseProvider runs on the first lookup of AppDatabase, not
        // when the module is loaded.
        BeanDefinition beanDefinition27 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppDatabase.class));
        beanDefinition27.setDefinition(databaseProvider);
        beanDefinition27.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition27, new Options(false, false));
        // DatabaseCleaner is a Single too, so every holder shares one cleaner.
        DatabaseCleanerFactory databaseCleanerFactory = DatabaseCleanerFactory.INSTANCE;
        BeanDefinition beanDefinition28 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DatabaseCleaner.class));
        beanDefinition28.setDefinition(databaseCleanerFactory);
        beanDefinition28.setKind(definitionKind);
        koinModule2.declareDefinition(beanDefinition28, new Options(false, false));
        // invoke's value is Unit; its work is done through the declareDefinition calls on the
        // module.
        return Unit.INSTANCE;
    }
}
