package app.dratelix

import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.DrateLix
import app.network.client.Resource
import io.reactivex.functions.Function

/**
 * Attach Go data to all GoTeams
 */
class GoesTeamMapper<T : Any, R>(
    private val repository: TeamContentLoader,
    private val goTeams: List<DrateLix>
) : Function<T, R> {

    /**
     * Rebuilds each DrateLix's team from goList in goes-ref order. Refs without a matching Go id are
     * dropped, and goTeams order is kept.
     */
    override fun apply(t: T): R {
        val goList: List<Go> = t as List<Go>
        return Resource.Success(
            data = goTeams.map { drateLix ->
                // For each go team
                val teamGoes = ArrayList<Go>().apply {
                    drateLix.goes.map { contentRef ->
                        goList.find {
                            contentRef.nid == it.id
                        }?.let {
                            add(it)
                        }
                    }
                }
                drateLix.copy( team = teamGoes)
            }
        ) as R
    }

}
