package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallParagraph : Function2<Scope, DefinitionParameters, ParagraphDao>
{
    /**
     * Params are unused; returns paragraphDao from the scope's AppDatabase instance.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ParagraphDao =
        scope.get<AppDatabase>().paragraphDao
}
