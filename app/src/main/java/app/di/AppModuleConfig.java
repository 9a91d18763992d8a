/*
 * Builds the app's dependency graph as a Kotlin function over a Koin Module. For each type, invoke
 * wraps the target class in a BeanDefinition, attaches a stateless definition lambda that
 * constructs it, sets its kind, and declares it with the module. Two view models are factories
 * flagged as view models, the other twelve types are singles, and three of those singles are bound
 * to one extra type each through their secondary types list. invoke only stores the definition
 * lambdas and calls none of them, so dependencies such as those DependencyResolver fetches are
 * looked up later, when an instance is first needed.
 */
package app.di;

import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel;

import app.analytics.tracking.AnalyticsTracker;
import app.image.core.ImageLoader;
import app.error.ErrorReporter;
import app.error.MessageProvider;
import app.text.TextJoiner;
import app.time.DayFormatter;
import app.navigation.NormeRexNavigator;
import app.navigation.NotificationRouter;
import app.navigation.TripRouter;
import i.a.a.a.b.datetime.DateTimeTextFormatter;
import i.a.a.a.b.datetime.DayLabelFormatter;
import app.format.PartnerActivityTitleFormatter;
import app.format.PriceFormatter;
import app.client.main.ui.common.taxonomy.TaxonomyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Registers every app-wide definition in the module it receives, one definition per type.
 */
public final class AppModuleConfig extends Lambda implements Function1 {
    /**
     * Holds no state, so a single shared instance is enough.
     */
    public static final AppModuleConfig INSTANCE = new AppModuleConfig();

    /**
     * Each registration follows the same steps in the same order: fetch the definition's shared
     * instance, create the bean for the primary class, set definition and kind, then declare it.
     * View-model flags and extra bound types are applied to the bean afterwards.
     */
    @Override
    public Object invoke(Object o1) {
        // The argument must be the Module under construction; anything else fails this cast with a
        // ClassCastException.
        Module receiver = (Module) o1;
        // A null module throws here, before any definition is declared, so nothing has been
        // registered when it fails.
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        TaxonomyViewModelDefinition instance = TaxonomyViewModelDefinition.INSTANCE;
        // Factory kind gives each request a new instance; view models are registered this way.
        Kind factoryKind = Kind.Factory;
        // TaxonomyViewModel is registered with the factory kind and, unlike the singles, a third
        // Options argument and a follow-up call.
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TaxonomyViewModel.class));
        bean.setDefinition(instance);
        bean.setKind(factoryKind);
        // Both Options flags are false, so this bean asks neither for eager creation at start nor
        // for override; every declaration below passes the same pair.
        receiver.declareDefinition(bean, new Options(false, false));
        // Sets the view-model flag on the bean after it has been declared; without it
        // TaxonomyViewModel stays a plain factory definition.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean);
        ImageLoaderDefinition instance2 = ImageLoaderDefinition.INSTANCE;
        // Single kind makes the module keep one instance and hand it to every requester; the rest
        // of the definitions reuse it.
        Kind singleKind = Kind.Single;
        // The two null arguments give the bean no qualifier and no scope name, so each type in
        // this module is found by its class alone.
        BeanDefinition bean2 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ImageLoader.class));
        bean2.setDefinition(instance2);
        bean2.setKind(singleKind);
        receiver.declareDefinition(bean2, new Options(false, false));
        ErrorReporterDefinition instance3 = ErrorReporterDefinition.INSTANCE;
        BeanDefinition bean3 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ErrorReporter.class));
        bean3.setDefinition(instance3);
        bean3.setKind(singleKind);
        receiver.declareDefinition(bean3, new Options(false, false));
        MessageProviderDefinition instance4 = MessageProviderDefinition.INSTANCE;
        BeanDefinition bean4 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MessageProvider.class));
        bean4.setDefinition(instance4);
        bean4.setKind(singleKind);
        receiver.declareDefinition(bean4, new Options(false, false));
        ResourcesFactory instance5 = ResourcesFactory.INSTANCE;
        BeanDefinition bean5 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DayLabelFormatter.class));
        bean5.setDefinition(instance5);
        bean5.setKind(singleKind);
        receiver.declareDefinition(bean5, new Options(false, false));
        // The bind step adds DayFormatter to the DayLabelFormatter definition, so asking for
        // either type yields the same single.
        KClass dayFormatterClass = Reflection.getOrCreateKotlinClass(DayFormatter.class);
        // These checks repeat the bind helper's own parameter checks; bean5 and the class object
        // are both non-null here, so they never throw.
        Intrinsics.checkNotNullParameter(bean5, "$this$bind");
        Intrinsics.checkNotNullParameter(dayFormatterClass, "clazz");
        bean5.getSecondaryTypes().add(dayFormatterClass);
        AppNavigatorDefinition instance6 = AppNavigatorDefinition.INSTANCE;
        BeanDefinition bean6 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NormeRexNavigator.class));
        bean6.setDefinition(instance6);
        bean6.setKind(singleKind);
        receiver.declareDefinition(bean6, new Options(false, false));
        // AppNavigator's single also answers requests for AnalyticsTracker.
        KClass analyticsTrackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
        Intrinsics.checkNotNullParameter(bean6, "$this$bind");
        Intrinsics.checkNotNullParameter(analyticsTrackerClass, "clazz");
        bean6.getSecondaryTypes().add(analyticsTrackerClass);
        MarkdownRendererDefinition instance7 = MarkdownRendererDefinition.INSTANCE;
        // Registered under the Markwon library type itself, so consumers request Markwon rather
        // than an app-defined interface.
        BeanDefinition bean7 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(io.noties.markwon.Markwon.class));
        bean7.setDefinition(instance7);
        bean7.setKind(singleKind);
        receiver.declareDefinition(bean7, new Options(false, false));
        ExternalServiceDefinition instance8 = ExternalServiceDefinition.INSTANCE;
        // This is the only Scheduler definition in this module, so a Scheduler request without a
        // qualifier resolves to this single.
        BeanDefinition bean8 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class));
        bean8.setDefinition(instance8);
        bean8.setKind(singleKind);
        receiver.declareDefinition(bean8, new Options(false, false));
        // Its three constructor arguments come from other definitions resolved at creation time
        // (DayLabelFormatter is registered above).
        DependencyResolver instance9 = DependencyResolver.INSTANCE;
        BeanDefinition bean9 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DateTimeTextFormatter.class));
        // DependencyResolver also needs DayProvider and DateFormatter, and neither is registered
        // in this module, so both must come from another module loaded into the same Koin context.
        bean9.setDefinition(instance9);
        bean9.setKind(singleKind);
        receiver.declareDefinition(bean9, new Options(false, false));
        PriceFormatterDefinition instance10 = PriceFormatterDefinition.INSTANCE;
        BeanDefinition bean10 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PriceFormatter.class));
        bean10.setDefinition(instance10);
        bean10.setKind(singleKind);
        receiver.declareDefinition(bean10, new Options(false, false));
        // NotificationRouter and TripRouter are separate singles with no bound types, so each is
        // requested by its own class.
        NotificationRouterDefinition instance11 = NotificationRouterDefinition.INSTANCE;
        BeanDefinition bean11 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationRouter.class));
        bean11.setDefinition(instance11);
        bean11.setKind(singleKind);
        receiver.declareDefinition(bean11, new Options(false, false));
        TripRouterDefinition instance12 = TripRouterDefinition.INSTANCE;
        BeanDefinition bean12 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TripRouter.class));
        bean12.setDefinition(instance12);
        bean12.setKind(singleKind);
        receiver.declareDefinition(bean12, new Options(false, false));
        // WelcomeScreenViewModel is a factory with the same Options and follow-up call as
        // TaxonomyViewModel.
        WelcomeScreenViewModelDefinition instance13 = WelcomeScreenViewModelDefinition.INSTANCE;
        BeanDefinition bean13 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WelcomeScreenViewModel.class));
        bean13.setDefinition(instance13);
        bean13.setKind(factoryKind);
        receiver.declareDefinition(bean13, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean13);
        PartnerActivityTitleFormatterDefinition instance14 = PartnerActivityTitleFormatterDefinition.INSTANCE;
        BeanDefinition bean14 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PartnerActivityTitleFormatter.class));
        bean14.setDefinition(instance14);
        bean14.setKind(singleKind);
        receiver.declareDefinition(bean14, new Options(false, false));
        // PartnerActivityTitleFormatter's single also answers requests for TextJoiner.
        KClass textJoinerClass = Reflection.getOrCreateKotlinClass(TextJoiner.class);
        Intrinsics.checkNotNullParameter(bean14, "$this$bind");
        Intrinsics.checkNotNullParameter(textJoinerClass, "clazz");
        bean14.getSecondaryTypes().add(textJoinerClass);
        // Called only for its registrations; the result carries no data.
        return Unit.INSTANCE;
    }

    public AppModuleConfig() {
        // Arity 1 matches the single module argument that invoke takes.
        super(1);
    }
}
