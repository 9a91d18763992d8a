/*
 * Koin definition that resolves AppDatabase from the given scope and returns its resortDao as a
 * ContentItemDao; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallResort : Function2<Scope, DefinitionParameters, ContentItemDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ContentItemDao =
        scope.get<AppDatabase>().resortDao
}
