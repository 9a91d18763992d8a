package app.dratelix

import com.elvavio.normerex.domain.model.GoCategory
import com.elvavio.normerex.domain.model.DrateLix
import app.network.client.Resource
import app.util.nullToEmpty
import io.reactivex.functions.Function

/**
 * Attach goCategories to all GoTeams
 */
class DrateLixListMapper<T : Any, R>(
    private val repository: TeamTaxonomyLoader,
    private val goTeams: List<DrateLix>
) : Function<T, R> {

    /**
     * Applies the same per-ref category mapping to every DrateLix in goTeams, keeping their order.
     * Unmatched tids give an all-empty GoCategory, and the list is wrapped in Resource.Success.
     */
    override fun apply(t: T): R {
        // Only the List type is checked at runtime because element types are erased. R must accept
        // a Resource.Success.
        val goCategoryList: List<GoCategory> = t as List<GoCategory>
        return Resource.Success(
            data = goTeams.map { drateLix ->
                // For each go team
                val teamCategories = ArrayList<GoCategory>().apply {
                    drateLix.goCategories.map { taxoRef ->
                        add(
                            GoCategory(
                                taxonomyId = nullToEmpty(goCategoryList.find {
                                    taxoRef.tid == it.taxonomyId
                                }?.taxonomyId),
                                vid = nullToEmpty(goCategoryList.find { taxoRef.tid == it.taxonomyId }?.vid),
                                name = nullToEmpty(goCategoryList.find { taxoRef.tid == it.taxonomyId }?.name),
                                fieldTextId = nullToEmpty(goCategoryList.find { taxoRef.tid == it.taxonomyId }?.fieldTextId)
                            )
                        )
                    }
                }
                drateLix.copy( categories = teamCategories)
            }
        ) as R
    }

}
