package app.di;

import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel;

import app.analytics.tracking.AnalyticsTracker;
import app.image.core.ImageLoader;
import app.error.ErrorReporter;
import app.error.MessageProvider;
import app.text.TextJoiner;
import app.time.DayFormatter;
import app.mobile.core.ui.common.AppNavigator;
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

    @Override
    public Object invoke(Object o1) {
        Module receiver = (Module) o1;
        Intrinsics.e((Object) receiver, "$receiver");
        TaxonomyViewModelDefinition instance = TaxonomyViewModelDefinition.INSTANCE;
        // Factory kind gives each request a new instance; view models are registered this way.
        Kind factoryKind = Kind.Factory;
        // TaxonomyViewModel is registered with the factory kind and, unlike the singles, a third
        // Options argument and a follow-up call.
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.a(TaxonomyViewModel.class));
        bean.b(instance);
        bean.c(factoryKind);
        receiver.a(bean, new Options(false, false, 1));
        g1.a.a.a.r0.m.j1.a.c0(bean);
        ImageLoaderDefinition instance2 = ImageLoaderDefinition.INSTANCE;
        // Single kind makes the module keep one instance and hand it to every requester; the rest
        // of the definitions reuse it.
        Kind singleKind = Kind.Single;
        BeanDefinition bean2 = new BeanDefinition<>(null, null, Reflection.a(ImageLoader.class));
        bean2.b(instance2);
        bean2.c(singleKind);
        receiver.a(bean2, new Options(false, false));
        ErrorReporterDefinition instance3 = ErrorReporterDefinition.INSTANCE;
        BeanDefinition bean3 = new BeanDefinition<>(null, null, Reflection.a(ErrorReporter.class));
        bean3.b(instance3);
        bean3.c(singleKind);
        receiver.a(bean3, new Options(false, false));
        MessageProviderDefinition instance4 = MessageProviderDefinition.INSTANCE;
        BeanDefinition bean4 = new BeanDefinition<>(null, null, Reflection.a(MessageProvider.class));
        bean4.b(instance4);
        bean4.c(singleKind);
        receiver.a(bean4, new Options(false, false));
        DayLabelFormatterDefinition instance5 = DayLabelFormatterDefinition.INSTANCE;
        BeanDefinition bean5 = new BeanDefinition<>(null, null, Reflection.a(DayLabelFormatter.class));
        bean5.b(instance5);
        bean5.c(singleKind);
        receiver.a(bean5, new Options(false, false));
        // The bind step adds DayFormatter to the DayLabelFormatter definition, so asking for
        // either type yields the same single.
        KClass dayFormatterClass = Reflection.a(DayFormatter.class);
        Intrinsics.f(bean5, "$this$bind");
        Intrinsics.f(dayFormatterClass, "clazz");
        bean5.a_4.add(dayFormatterClass);
        AppNavigatorDefinition instance6 = AppNavigatorDefinition.INSTANCE;
        BeanDefinition bean6 = new BeanDefinition<>(null, null, Reflection.a(AppNavigator.class));
        bean6.b(instance6);
        bean6.c(singleKind);
        receiver.a(bean6, new Options(false, false));
        // AppNavigator's single also answers requests for AnalyticsTracker.
        KClass analyticsTrackerClass = Reflection.a(AnalyticsTracker.class);
        Intrinsics.f(bean6, "$this$bind");
        Intrinsics.f(analyticsTrackerClass, "clazz");
        bean6.a_4.add(analyticsTrackerClass);
        MarkdownRendererDefinition instance7 = MarkdownRendererDefinition.INSTANCE;
        BeanDefinition bean7 = new BeanDefinition<>(null, null, Reflection.a(x2.a.a.c.class));
        bean7.b(instance7);
        bean7.c(singleKind);
        receiver.a(bean7, new Options(false, false));
        ExternalServiceDefinition instance8 = ExternalServiceDefinition.INSTANCE;
        BeanDefinition bean8 = new BeanDefinition<>(null, null, Reflection.a(q2.b.m.class));
        bean8.b(instance8);
        bean8.c(singleKind);
        receiver.a(bean8, new Options(false, false));
        // Its three constructor arguments come from other definitions resolved at creation time
        // (DayLabelFormatter is registered above).
        DependencyResolver instance9 = DependencyResolver.INSTANCE;
        BeanDefinition bean9 = new BeanDefinition<>(null, null, Reflection.a(DateTimeTextFormatter.class));
        bean9.b(instance9);
        bean9.c(singleKind);
        receiver.a(bean9, new Options(false, false));
        PriceFormatterDefinition instance10 = PriceFormatterDefinition.INSTANCE;
        BeanDefinition bean10 = new BeanDefinition<>(null, null, Reflection.a(PriceFormatter.class));
        bean10.b(instance10);
        bean10.c(singleKind);
        receiver.a(bean10, new Options(false, false));
        NotificationRouterDefinition instance11 = NotificationRouterDefinition.INSTANCE;
        BeanDefinition bean11 = new BeanDefinition<>(null, null, Reflection.a(NotificationRouter.class));
        bean11.b(instance11);
        bean11.c(singleKind);
        receiver.a(bean11, new Options(false, false));
        TripRouterDefinition instance12 = TripRouterDefinition.INSTANCE;
        BeanDefinition bean12 = new BeanDefinition<>(null, null, Reflection.a(TripRouter.class));
        bean12.b(instance12);
        bean12.c(singleKind);
        receiver.a(bean12, new Options(false, false));
        // WelcomeScreenViewModel is a factory with the same Options and follow-up call as
        // TaxonomyViewModel.
        WelcomeScreenViewModelDefinition instance13 = WelcomeScreenViewModelDefinition.INSTANCE;
        BeanDefinition bean13 = new BeanDefinition<>(null, null, Reflection.a(WelcomeScreenViewModel.class));
        bean13.b(instance13);
        bean13.c(factoryKind);
        receiver.a(bean13, new Options(false, false, 1));
        g1.a.a.a.r0.m.j1.a.c0(bean13);
        PartnerActivityTitleFormatterDefinition instance14 = PartnerActivityTitleFormatterDefinition.INSTANCE;
        BeanDefinition bean14 = new BeanDefinition<>(null, null, Reflection.a(PartnerActivityTitleFormatter.class));
        bean14.b(instance14);
        bean14.c(singleKind);
        receiver.a(bean14, new Options(false, false));
        // PartnerActivityTitleFormatter's single also answers requests for TextJoiner.
        KClass textJoinerClass = Reflection.a(TextJoiner.class);
        Intrinsics.f(bean14, "$this$bind");
        Intrinsics.f(textJoinerClass, "clazz");
        bean14.a_4.add(textJoinerClass);
        // Called only for its registrations; the result carries no data.
        return Unit.INSTANCE;
    }

    public AppModuleConfig() {
        super(1);
    }
}
