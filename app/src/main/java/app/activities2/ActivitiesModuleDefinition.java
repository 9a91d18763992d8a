/*
 * Declares four bindings when Koin runs this block against a Module, each pairing a registered
 * type with the factory lambda that builds it: ActivityScheduleRepository, ActivityScheduleMapper,
 * ActivityScheduleSources and ActivityCardsRepository. The shared INSTANCE is the block
 * ActivitiesModule hands to Koin's module builder. The instance_ variable is reused, but each
 * binding gets a freshly built BeanDefinition before it is declared.
 */
package app.activities2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class ActivitiesModuleDefinition extends Lambda implements Function1 {
    public static final ActivitiesModuleDefinition INSTANCE = new ActivitiesModuleDefinition();

    public ActivitiesModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        ActivitiesDefinition newInstance = ActivitiesDefinition.INSTANCE;
        // One Single kind is applied to all four declarations, so Koin builds each type once per
        // container and hands the same object to every caller.
        Kind kind = Kind.Single;
        BeanDefinition instance_ = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ActivityScheduleRepository.class));
        instance_.setDefinition(newInstance);
        instance_.setKind(kind);
        module.declareDefinition(instance_, new Options(false, false));
        ActivityCardsUseCaseDefinition dsl = ActivityCardsUseCaseDefinition.INSTANCE;
        instance_ = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ActivityScheduleMapper.class));
        instance_.setDefinition(dsl);
        instance_.setKind(kind);
        module.declareDefinition(instance_, new Options(false, false));
        ActivitiesRepositoryDefinition def = ActivitiesRepositoryDefinition.INSTANCE;
        instance_ = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ActivityScheduleSources.class));
        instance_.setDefinition(def);
        instance_.setKind(kind);
        module.declareDefinition(instance_, new Options(false, false));
        ActivityCardsRepositoryDefinition repoDef = ActivityCardsRepositoryDefinition.INSTANCE;
        instance_ = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ActivityCardsRepository.class));
        instance_.setDefinition(repoDef);
        instance_.setKind(kind);
        module.declareDefinition(instance_, new Options(false, false));
        // Returning Unit satisfies the Kotlin Function1 contract expected of a module-builder
        // block.
        return Unit.INSTANCE;
    }
}
