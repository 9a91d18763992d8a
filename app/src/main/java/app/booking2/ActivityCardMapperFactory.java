/*
 * Builds an ActivityCardMapper from a Koin scope. Its Gson, ItemStats and TaxonomyRepository2 are
 * each looked up in that scope by class.
 */
package app.booking2;

import app.content.dao.TaxonomyRepository2;
import app.net.model.ItemStats;
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered as the factory for ActivityCardMapper in TripModuleDefinition: BookingRepository maps
 * the spa upsell cards with it.
 */
public final class ActivityCardMapperFactory extends Lambda implements Function2 {
    /**
     * TripModuleDefinition attaches this single shared instance to the mapper's definition.
     */
    public static final ActivityCardMapperFactory INSTANCE = new ActivityCardMapperFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        // Only the first argument, the scope, is read. The second argument is ignored.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        // Each lookup passes a null qualifier and null parameters, so every dependency is matched
        // by its type alone.
        return new ActivityCardMapper((com.google.gson.Gson) scope.get(Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, null),
                (ItemStats) scope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null),
                (TaxonomyRepository2) scope.get(Reflection.getOrCreateKotlinClass(TaxonomyRepository2.class), null, null));
    }

    public ActivityCardMapperFactory() {
        // The arity of 2 matches Function2.
        super(2);
    }
}
