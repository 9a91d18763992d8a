/*
 * Koin definition that resolves AppDatabase from the scope and returns its metaDao as a
 * ResortContentDatetimeDao; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallMeta : Function2<Scope, DefinitionParameters, ResortContentDatetimeDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ResortContentDatetimeDao =
        scope.get<AppDatabase>().metaDao
}
