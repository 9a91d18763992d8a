/*
 * Reducer replacing subMenu with the given menu; a null menu clears it.
 */
package app.map.markers

import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.ui.map.MapSearchState

class SetCustomMenu(private val menu: MenuNodeCustomMenu?) : Function1<MapSearchState, MapSearchState> {
	override fun invoke(state: MapSearchState): MapSearchState {
		return state.copy(subMenu=menu)
	}
}
