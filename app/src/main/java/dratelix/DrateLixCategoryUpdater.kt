/*
 * Reducer that records the chosen category id and name; DrateLixLoader then reads
 * filteredCategoryId to filter the teams it fetches.
 */
package dratelix

import com.elvavio.normerex.ui.dratelix.DrateLixState

class DrateLixCategoryUpdater(
        private val categoryId: Int,
        private val categoryName: String?
) : Function1<DrateLixState, DrateLixState> {
    override fun invoke(state: DrateLixState) =
            state.copy(filteredCategoryId = categoryId, selectedCategoryName = categoryName)

}
