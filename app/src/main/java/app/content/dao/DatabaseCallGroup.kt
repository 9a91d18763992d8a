/*
 * Koin definition that resolves AppDatabase from the scope and returns its groupDao as a
 * CachedItemDao; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallGroup : Function2<Scope, DefinitionParameters, CachedItemDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): CachedItemDao =
        scope.get<AppDatabase>().groupDao
}
