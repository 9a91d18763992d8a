package app.dratelix;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class ContentModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, Declarations.INSTANCE);

    /** Declares the go team loader as a singleton. */
    public static final class Declarations extends Lambda implements Function1 {
        public static final Declarations INSTANCE = new Declarations();

        @Override
        public Object invoke(Object obj) {
            Module koinModule = (Module) obj;
            DrateLixLoaderDefinition loaderDefinition = DrateLixLoaderDefinition.INSTANCE;
            // Both beans are singles, so one loader and one repository are created per Koin
            // context and shared.
            Kind kind = Kind.Single;
            BeanDefinition loaderBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DrateLixLoader.class));
            // Declaration order does not matter: the loader's factory looks up DrateLixRepository
            // only when the loader is first requested.
            loaderBean.setDefinition(loaderDefinition);
            loaderBean.setKind(kind);
            // Neither bean is created at start, and neither overrides an earlier declaration of
            // the same type.
            koinModule.declareDefinition(loaderBean, new Options(false, false));
            // DrateLixRepository itself is declared once, in contentModule.
            return Unit.INSTANCE;
        }

        public Declarations() {
            super(1);
        }
    }
}
