/*
 * Koin definition that resolves AppDatabase from the given scope and returns its userDao as a
 * SpaAvailabilityDao; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallUser : Function2<Scope, DefinitionParameters, SpaAvailabilityDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): SpaAvailabilityDao =
        scope.get<AppDatabase>().userDao
}
