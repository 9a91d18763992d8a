/*
 * Supplies Koin with an ActivityScheduleSources: invoke resolves its five dependencies from the
 * receiving Scope by class, without qualifier or parameters, and passes them in constructor order.
 */
package app.activities2;

import app.content.dao.ActivityScheduleRepository2;
import app.time.DelegatingDayProvider;
import app.time.TimeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Creates ActivityScheduleSources. Its activitiesApi is the ActivityScheduleRepository declared in
 * the same module, and loadCreatedActivities reads it from there. It is registered as a single.
 */
public final class ActivitiesRepositoryDefinition extends Lambda implements Function2 {
    public static final ActivitiesRepositoryDefinition INSTANCE = new ActivitiesRepositoryDefinition();

    public ActivitiesRepositoryDefinition() {
        // Arity 2, for the Scope receiver and the unused definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Two distinct classes named ActivityScheduleRepository are resolved: the first is this
        // package's, the last is app.content.dao's, written out in full; each Kotlin class passed
        // to get must match the cast beside it, or a ClassCastException follows.
        return new ActivityScheduleSources(
                (ActivityScheduleRepository) scope.get(Reflection.getOrCreateKotlinClass(ActivityScheduleRepository.class), null, null),
                (DelegatingDayProvider) scope.get(Reflection.getOrCreateKotlinClass(DelegatingDayProvider.class), null, null),
                (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null),
                (ActivityScheduleRepository2) scope.get(Reflection.getOrCreateKotlinClass(ActivityScheduleRepository2.class), null, null),
                (app.content.dao.ActivityScheduleRepository) scope.get(Reflection.getOrCreateKotlinClass(app.content.dao.ActivityScheduleRepository.class), null, null)
        );
    }
}
