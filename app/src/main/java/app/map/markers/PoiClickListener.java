/*
 * Handles a tap on a point-of-interest search result. It records the current query as a user
 * property, then sends a resort map search event with the resort id and query. It sets a name
 * filter built from the poi's id on the map view model, and finally pops the search screen off the
 * navigation stack.
 */
package app.map.markers;

import android.view.View;

import com.elvavio.normerex.domain.model.content.Poi;
import com.elvavio.normerex.ui.map.MapSearchFragment;
import com.elvavio.normerex.ui.map.MapSearchState;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortContentEvent;
import app.analytics.userproperties.SearchKeywordUserProperties;

public final class PoiClickListener
implements View.OnClickListener {
    public final MapSearchState state;
    public final Poi poi;
    public final MapSearchFragment holder;

    public PoiClickListener(Poi poi, MapSearchFragment poiOverlayHolder, com.airbnb.epoxy.EpoxyController epoxyController, MapSearchState mapSearchState) {
        this.poi = poi;
        this.holder = poiOverlayHolder;
        this.state = mapSearchState;
    }

    @Override
    public final void onClick(View view) {
        // The user property and the ResortContentEvent both go through the same event logger from
        // the search view model.
        SearchKeywordUserProperties userProperty = new SearchKeywordUserProperties(this.state.getQuery());
        this.holder.getViewModel().getEventLogger().sendValues(userProperty);
        ResortEventDispatcher dispatcher = this.holder.getViewModel().getEventLogger();
        String resortId = this.state.getResortId();
        String query = this.state.getQuery();
        dispatcher.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_MAP_SEARCH, resortId, query));
        com.elvavio.normerex.ui.map.MapViewModel mapViewModel = MapSearchFragment.requireMapViewModel(this.holder);
        String poiId = this.poi.getId();
        // The filter is applied to the map view model before navigating back, so it is already set
        // when the map screen shows again.
        mapViewModel.updateState(new SetPoiNameFilter(poiId));
        androidx.navigation.fragment.NavHostFragment.findNavController(this.holder).popBackStack();
    }
}
