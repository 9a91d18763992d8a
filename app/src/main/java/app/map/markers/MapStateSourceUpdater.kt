/*
 * Returns a copy of the map state whose position is Success wrapping the given model.
 */
package app.map.markers

import app.base.BaseModel
import com.elvavio.normerex.ui.map.MapState
import com.airbnb.mvrx.Success

class MapStateSourceUpdater(private val source: BaseModel) : (MapState) -> MapState {
    override fun invoke(state: MapState) = state.copy(position = Success(source))
}
