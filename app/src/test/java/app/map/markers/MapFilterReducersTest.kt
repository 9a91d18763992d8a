/*
 * Chains map state reducers on a fresh MapState for resort R1 and checks the filter each one
 * leaves.
 */
package app.map.markers

import com.elvavio.normerex.domain.model.PoiMapFilter
import com.elvavio.normerex.ui.map.MapArgs
import com.elvavio.normerex.ui.map.MapState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MapFilterReducersTest {

    @Test
    fun nameFilterReplacesTheEarlierOneAndReloadClearsIt() {
        // The bar filter is applied first, and spa replaces it rather than adding to it, so the
        // filter holds only spa.
        val filtered = SetPoiNameFilter("spa").invoke(SetPoiNameFilter("bar").invoke(MapState(MapArgs("R1"))))
        assertEquals(PoiMapFilter(listOf("spa")), filtered.filter)

        // Auto-load leaves the filter as it was, while reload marks the map as set and drops the
        // filter.
        val autoLoad = EnableMapAutoLoad.invoke(filtered)
        assertEquals(filtered.filter, autoLoad.filter)

        val reloaded = EnableMapReload.invoke(filtered)
        assertTrue(reloaded.isMapSet)
        assertNull(reloaded.filter)
    }
}
