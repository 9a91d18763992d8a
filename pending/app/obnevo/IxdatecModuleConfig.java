package app.obnevo;

import app.time.DelegatingDayProvider;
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
 * Registers three definitions, each with Options(false, false). IxdatecRepository comes last
 * because its factory needs the first two.
 */
public final class IxdatecModuleConfig extends Lambda implements Function1 {
    public static final IxdatecModuleConfig INSTANCE = new IxdatecModuleConfig();

    public IxdatecModuleConfig() {
        super(1);
    }

    // declares the day provider, the repository and the ixdatec repository as singletons
    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.e(module, "$receiver");
        ResortServiceDefinition dayProviderDefinition = ResortServiceDefinition.INSTANCE;
        Kind single = Kind.Single;
        // Each bean is keyed by class only, so lookups by DelegatingDayProvider class return this
        // singleton.
        BeanDefinition dayProviderBean = new BeanDefinition<>(null, null, Reflection.a(DelegatingDayProvider.class));
        dayProviderBean.b(dayProviderDefinition);
        dayProviderBean.c(single);
        module.a(dayProviderBean, new Options(false, false));
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        BeanDefinition repositoryBean = new BeanDefinition<>(null, null, Reflection.a(ResortIxdatecRepository.class));
        repositoryBean.b(repositoryDefinition);
        repositoryBean.c(single);
        module.a(repositoryBean, new Options(false, false));
        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        // Moving this bean out of the module leaves the other two beans reachable only by class
        // lookups elsewhere.
        BeanDefinition viewModelBean = new BeanDefinition<>(null, null, Reflection.a(IxdatecRepository.class));
        viewModelBean.b(viewModelDefinition);
        viewModelBean.c(single);
        module.a(viewModelBean, new Options(false, false));
        return Unit.INSTANCE;
    }
}
