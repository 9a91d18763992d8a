/*
 * Koin definition that resolves AppDatabase from the given scope and returns its settingDao as a
 * UserProfileDao; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallSetting : Function2<Scope, DefinitionParameters, UserProfileDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): UserProfileDao =
        scope.get<AppDatabase>().settingDao
}
