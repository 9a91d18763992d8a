/*
 * Koin definition that resolves AppDatabase from the scope and returns its imageDao as an
 * ImageDao; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallImage : Function2<Scope, DefinitionParameters, ImageDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ImageDao =
        scope.get<AppDatabase>().imageDao
}
