/*
 * Koin definition that resolves AppDatabase from the given scope and returns its cacheDao as an
 * ActivityScheduleDao; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallCache : Function2<Scope, DefinitionParameters, ActivityScheduleDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ActivityScheduleDao =
        scope.get<AppDatabase>().cacheDao
}
