/*
 * Combines a story resource with a list of activity categories. An error resource passes through
 * unchanged. In a successful result, each StoryCmsImage whose taxonomy matches a category with a
 * media icon gets its picto updated from that icon, and all other elements are returned as they
 * are.
 */
package app.booking2

import app.network.client.Resource
import app.util.mapResult
import com.elvavio.normerex.domain.model.story.StoryElement
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory

class ActivityStoryEnricher<T1, T2, R> : q2.b.v.b<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun a(t1: T1, t2: T2): R {
        // Both casts are unchecked, so a wrong element type only fails when an element is used,
        // not at the cast.
        val categories = t2 as List<ActivityCategory>
        return (t1 as Resource<List<StoryElement>>).let { resource ->
            when (resource) {
                is Resource.Error -> resource as R
                else -> mapResult(resource) { storyElements ->
                    storyElements.map { storyElement ->
                        if (storyElement is StoryElement.StoryCmsImage) {
                            // The last category matching the image's taxonomy provides the picto's icon
                            var picto = storyElement.picto
                            val category = categories.lastOrNull { it.taxonomyId == storyElement.taxoRef.tid }
                            val fieldMediaIcon = category?.fieldMediaIcon
                            // The picto stays as it was when no category matches, the matching
                            // category has no icon, or the image has no picto.
                            if (fieldMediaIcon != null && picto != null) {
                                picto = picto.copy(fieldMediaIcon)
                            }
                            storyElement.copy(picto = picto)
                        } else {
                            storyElement
                        }
                    }
                } as R
            }
        }
    }
}
