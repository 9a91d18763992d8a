/*
 * Reducer replacing filter with a PoiMapFilter holding a one-element list of the node's id; any
 * earlier filter is dropped, not merged.
 */
package app.map.markers

import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.domain.model.PoiMapFilter
import com.elvavio.normerex.ui.map.MapState

class SetMenuNodeFilter(private val menuNode: MenuNode) : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(filter=PoiMapFilter(listOf(menuNode.id)))
	}
}
