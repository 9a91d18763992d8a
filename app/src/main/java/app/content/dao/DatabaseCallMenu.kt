/*
 * Koin definition that resolves AppDatabase from the scope and returns its menuDao as a ResortDao;
 * parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallMenu : Function2<Scope, DefinitionParameters, ResortDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ResortDao =
        scope.get<AppDatabase>().menuDao
}
