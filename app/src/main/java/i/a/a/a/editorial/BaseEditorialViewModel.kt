/*
 * Base view model for editorial screens. Subclasses supply onLoad and onRefresh, and construction
 * runs EditorialStateHandler against the initial EditorialState.
 */
package i.a.a.a.editorial

import com.elvavio.normerex.domain.content.ContentRepository
import com.elvavio.normerex.ui.editorial.EditorialState
import app.ui.base.BaseViewModel
import app.resort.data.ResortRepository
import app.analytics.tracking.AnalyticsTracker

abstract class BaseEditorialViewModel(
    initialState: EditorialState,
    val repository: ContentRepository,
    resortRepository: ResortRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<EditorialState>(initialState, navigator) {

    abstract fun onLoad(state: EditorialState)
    abstract fun onRefresh(state: EditorialState)

    /**
     * This block runs before any subclass initialiser, so subclass properties are not yet set
     * here.
     */
    init {
        withState(EditorialStateHandler(this))
    }
}
