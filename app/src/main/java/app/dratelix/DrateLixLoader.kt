/*
 * Streams a resort's go team as Resource<DrateLix>, reading the local content store first and
 * going to the network when the store holds none. observeGoTeams drives the stream on the io
 * scheduler. flatMap turns each emission into either a result built from the store or a
 * fetchGoTeams call whose emissions also pass through TeamCacheWriter. Every resulting state then
 * runs through mapState, which narrows the team to one category unless the filter is negative.
 */
package app.dratelix

import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.DrateLix
import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import app.network.client.Resource
import app.util.mapState
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

class DrateLixLoader constructor(
    private val networkClient: DrateLixRepository,
    val persister: ContentRepository2,
    private val persistedContentProvider: ContentRepository3
) {
    /**
     * Observe on database then fallback to network if no data
     */
    fun loadFilteredGoTeams(
        resortId: String,
        categoryFilter: Int
    ): Observable<Resource<DrateLix>> =
        persistedContentProvider
            .observeGoTeams(resortId)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // The branch is chosen again on each database emission. With teams present, each
                // team gets its Goes by id lookup and attachGoes, and the first team whose status
                // is true is emitted. With none, a network fetch starts.
                when {
                    // Case we have go team in db
                    it.isNotEmpty() -> {
                        // We have all the go team data now
                        Observable.just(
                            Resource.Success(
                                it.map { drateLix ->
                                    persistedContentProvider.getGosByIds(
                                        resortId,
                                        drateLix.goes.map { goContentRef ->
                                            goContentRef.nid
                                        }
                                    )
                                    .let { goList ->
                                        networkClient.attachGoes(
                                            goList,
                                            drateLix
                                        )
                                    }
                                }
                                .firstOrNull { drateLix ->
                                    drateLix.status
                                }
                            )
                        )
                    }
                    // Case we are missing go team in db
                    else -> {
                        // TeamCacheWriter is built with this loader and sees every network
                        // emission before it reaches mapState.
                        networkClient
                            .fetchGoTeams(resortId)
                            .doOnNext(
                                TeamCacheWriter<Any>(this)
                            )
                    }
                }
            }
            .mapState {
                // A DrateLix is expected here
                it!!

                // A negative categoryFilter turns filtering off and returns the DrateLix unchanged.
                // Zero is a real filter value.
                if(categoryFilter < 0) {
                    return@mapState it
                }

                // A Go is kept when abs of its categoryId's hashCode equals categoryFilter, so
                // filter 7 keeps Goes whose categoryId hashes to 7 or -7.
                val filteredByCategoryTeam : List<Go> = it.team.filter { go ->

                    val currentCategoryId = go.categoryId

                    // Goes without a categoryId are always dropped once filtering is on.
                    if(currentCategoryId == null) {
                        return@filter false
                    }

                    return@filter abs(currentCategoryId.hashCode()) == categoryFilter

                }

                // Only team changes. goes and the other fields are copied as they were, so goes
                // can still list Goes that the filter removed from team.
                val filteredDrateLix = DrateLix(
                    id = it.id,
                    resortId = it.resortId,
                    title = it.title,
                    description = it.description,
                    image = it.image,
                    team = filteredByCategoryTeam,
                    goCategories = it.goCategories,
                    goes = it.goes,
                    categories = it.categories,
                    status = it.status
                )

                return@mapState filteredDrateLix

            }
}
