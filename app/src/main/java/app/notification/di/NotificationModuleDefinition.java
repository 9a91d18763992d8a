/*
 * Fills a Koin module with the notification beans: the source and repository as singletons and the
 * refresher as a factory. Each bean is keyed by its Kotlin class and takes its definition lambda
 * from a shared instance. The source is declared before the repository.
 */
package app.notification.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Stateless, so the one shared INSTANCE is reused whenever the module is built.
 */
public final class NotificationModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final NotificationModuleDefinition INSTANCE = new NotificationModuleDefinition();

    public NotificationModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module receiver) {
        // Throws at once if Koin passes a null module, before any bean is declared.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        NotificationSourceDefinition notificationSourceDefinition = NotificationSourceDefinition.INSTANCE;
        // Reused for both singleton declarations, so the source and repository each resolve to one
        // shared instance.
        Kind kind = Kind.Single;
        BeanDefinition notificationSourceBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationSource.class));
        notificationSourceBean.setDefinition(notificationSourceDefinition);
        notificationSourceBean.setKind(kind);
        receiver.declareDefinition(notificationSourceBean, new Options(false, false));
        BeanDefinition notificationRepositoryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationRepository.class));
        notificationRepositoryBean.setDefinition(NotificationRepositoryDefinition.INSTANCE);
        notificationRepositoryBean.setKind(kind);
        receiver.declareDefinition(notificationRepositoryBean, new Options(false, false));
        // One refresher per notifications screen, which attaches itself to it.
        BeanDefinition notificationRefresherBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationRefresher.class));
        notificationRefresherBean.setDefinition(NotificationRefresherDefinition.INSTANCE);
        // Factory kind makes Koin build a new refresher on every request, unlike the two Single
        // beans above.
        notificationRefresherBean.setKind(Kind.Factory);
        receiver.declareDefinition(notificationRefresherBean, new Options(false, false));
        // Function1 requires a return value, so the lambda gives back Unit.
        return Unit.INSTANCE;
    }
}
