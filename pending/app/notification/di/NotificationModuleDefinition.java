package app.notification.di;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

import v2.c.c.f.BeanDefinition;
import v2.c.c.f.Kind;
import v2.c.c.f.Options;
import v2.c.c.j.Module;

/**
 * Registers NotificationSource and then NotificationRepository, which is built from it. Both get
 * Kind.Single and their own Options(false, false).
 */
public final class NotificationModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final NotificationModuleDefinition INSTANCE = new NotificationModuleDefinition();

    public NotificationModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module receiver) {
        Intrinsics.e(receiver, "$receiver");
        NotificationSourceDefinition notificationSourceDefinition = NotificationSourceDefinition.INSTANCE;
        Kind kind = Kind.Single;
        // The bean is keyed by the NotificationSource class. Its definition and kind are set
        // before it is added to the module.
        BeanDefinition notificationSourceBean = new BeanDefinition(null, null, Reflection.a(NotificationSource.class));
        notificationSourceBean.b(notificationSourceDefinition);
        notificationSourceBean.c(kind);
        receiver.a(notificationSourceBean, new Options(false, false));
        // The same kind value is reused, so the repository is registered with the same Kind.Single
        // as the source.
        BeanDefinition notificationRepositoryBean = new BeanDefinition(null, null, Reflection.a(NotificationRepository.class));
        notificationRepositoryBean.b(NotificationRepositoryDefinition.INSTANCE);
        notificationRepositoryBean.c(kind);
        receiver.a(notificationRepositoryBean, new Options(false, false));
        return Unit.a;
    }
}
