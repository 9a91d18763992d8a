/*
 * Combines a taxonomy resource and a resort resource into the categories that resort offers.
 */
package app.liverequest2

import app.cms.link.CmsResort
import app.network.client.Resource
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory
import io.reactivex.functions.BiFunction

/**
 * The live-request categories the resort offers, in the taxonomy's order.
 */
class LiveRequestInfoCombiner :
    BiFunction<Resource<List<LiveRequestCategory>>, Resource<CmsResort>, Resource<List<LiveRequestCategory>>> {

    override fun apply(taxonomy: Resource<List<LiveRequestCategory>>, resort: Resource<CmsResort>): Resource<List<LiveRequestCategory>> {
        // The resort's error wins when both failed, since it is checked first.
        if (resort is Resource.Error) return resort.retype<List<LiveRequestCategory>>() as Resource<List<LiveRequestCategory>>
        if (taxonomy is Resource.Error) return taxonomy
        // A null tid list offers nothing, giving an empty list; with tids holding only 7, only
        // category 7 is kept.
        val offered = resort.data!!.liverequest_categories_tids.orEmpty()
        return Resource.Success(taxonomy.data!!.filter { it.taxonomyId in offered })
    }
}
