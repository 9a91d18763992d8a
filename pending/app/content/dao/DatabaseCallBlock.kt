package app.content.dao

import com.elvavio.normerex.domain.persist.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseCallBlock : Function2<Scope, DefinitionParameters, BlockDao>
{
    /**
     * Params are unused; returns blockDao from the scope's AppDatabase instance.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters): BlockDao =
        scope.get<AppDatabase>().blockDao
}
