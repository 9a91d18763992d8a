/*
 * Koin definition that resolves the ActivityScheduleDao and the Gson registered under
 * PersistenceModule.gsonQualifier from the receiving scope, then returns a new
 * ActivityScheduleRepository built from them.
 */
package app.content.dao;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a {@link TripRepository} from the scope.
 */
public final class TaxonomyRepositoryFactory extends Lambda implements Function2 {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final TaxonomyRepositoryFactory INSTANCE = new TaxonomyRepositoryFactory();

    public TaxonomyRepositoryFactory() {
        // Arity 2 matches Function2: the scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object $receiver, Object params) {
        Scope scope = (Scope) $receiver;
        ActivityScheduleDao activityScheduleDao = (ActivityScheduleDao) scope.get(Reflection.getOrCreateKotlinClass(ActivityScheduleDao.class), null, null);
        Qualifier gsonQualifier = PersistenceModule.gsonQualifier;
        // Gson is looked up by qualifier, so this definition gets the persistence Gson.
        Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), gsonQualifier, null);
        return new ActivityScheduleRepository(activityScheduleDao, gson);
    }
}
