/*
 * Usable wherever Koin expects a Scope and DefinitionParameters definition function; each call
 * asks the scope for AppDatabase and returns contentDao, ignoring the parameters.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** helper call to instance [ContentDao] from database */
object DatabaseCallContent : Function2<Scope, DefinitionParameters, ContentDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ContentDao =
        scope.get<AppDatabase>().contentDao
}
