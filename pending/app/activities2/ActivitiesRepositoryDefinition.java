package app.activities2;

import app.content.dao.ActivityScheduleRepository2;
import app.content.dao.ContentRepository;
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
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new ActivityScheduleSources(
                (ActivityScheduleRepository) scope.b(Reflection.getOrCreateKotlinClass(ActivityScheduleRepository.class), null, null),
                (DelegatingDayProvider) scope.b(Reflection.getOrCreateKotlinClass(DelegatingDayProvider.class), null, null),
                (TimeProvider) scope.b(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null),
                (ActivityScheduleRepository2) scope.b(Reflection.getOrCreateKotlinClass(ActivityScheduleRepository2.class), null, null),
                (ContentRepository) scope.b(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null)
        );
    }
}
