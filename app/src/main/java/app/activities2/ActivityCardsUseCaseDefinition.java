/*
 * Koin factory for the ActivityScheduleMapper singleton bound in ActivitiesModuleDefinition: it
 * resolves an ItemStats, an ActivityCardMapper and a TaxonomyRepository2 from the given scope and
 * passes them to the constructor in that order.
 */
package app.activities2;

import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.content.dao.TaxonomyRepository2;
import app.net.model.ItemStats;

public final class ActivityCardsUseCaseDefinition extends Lambda implements Function2 {
    public static final ActivityCardsUseCaseDefinition INSTANCE = new ActivityCardsUseCaseDefinition();

    public ActivityCardsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The parameters argument is ignored and each scope.get passes null for qualifier and
        // parameters, so each dependency needs an unqualified definition in the container.
        Scope scope = (Scope) receiver;
        return new ActivityScheduleMapper(
                (ItemStats) scope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null),
                (ActivityCardMapper) scope.get(Reflection.getOrCreateKotlinClass(ActivityCardMapper.class), null, null),
                (TaxonomyRepository2) scope.get(Reflection.getOrCreateKotlinClass(TaxonomyRepository2.class), null, null)
        );
    }
}
