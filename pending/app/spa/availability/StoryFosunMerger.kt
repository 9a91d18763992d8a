/*
 * Combines a story Resource with a favourites Resource and flags each PhotoFosun element whose id
 * is in the favourites set.
 */
package app.spa.availability

import app.network.client.Resource
import com.elvavio.normerex.domain.model.story.StoryElement

internal class StoryFosunMerger<T1 : Any, T2 : Any, R : Any>(
    private val storyStore: SpaAvailabilityRepository
) : q2.b.v.b<T1, T2, R> {
    /**
     * When both are Success, photo elements are copied with fosun set and other elements pass
     * unchanged in order. A task Error takes precedence over a fosun Error. In any other case task
     * is returned as is.
     */
    override fun a(task: T1, fosun: T2): R {
        return when {
            task is Resource.Success<*> && fosun is Resource.Success<*> -> {
                val story = task.data as List<StoryElement>
                val favourites = fosun.data as Set<*>

                val result = story.map {
                    when {
                        it is StoryElement.PhotoFosun -> it.copy(
                            fosun = favourites.contains(it.id)
                        )
                        else -> it
                    }
                }

                Resource.Success(result)
            }

            task is Resource.Error<*> -> {
                task.retype<Any>()
            }

            fosun is Resource.Error<*> -> {
                fosun.retype<Any>()
            }

            else -> task
        } as R
    }
}
