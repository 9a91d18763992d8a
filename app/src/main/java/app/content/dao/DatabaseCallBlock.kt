/*
 * Koin definition that resolves AppDatabase from the given scope and returns its blockDao as a
 * CachedItemDao2; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallBlock : Function2<Scope, DefinitionParameters, CachedItemDao2>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): CachedItemDao2 =
        scope.get<AppDatabase>().blockDao
}
