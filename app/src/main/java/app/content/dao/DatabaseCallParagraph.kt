/*
 * Koin definition that resolves AppDatabase from the given scope and returns its paragraphDao as a
 * SeminarDao; parameters are ignored.
 */
package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallParagraph : Function2<Scope, DefinitionParameters, SeminarDao>
{
    override operator fun invoke(scope: Scope, params: DefinitionParameters): SeminarDao =
        scope.get<AppDatabase>().paragraphDao
}
