/*
 * Resolves a tapped popup item to its weather area through the id-to-area map built with the menu.
 * It then passes a SetSelectedWeatherData for that area to the view model's updateState, followed
 * by a FetchWeatherDataAction to readState.
 */
package app.ski.weather.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.elvavio.normerex.domain.model.ski.WeatherData;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherFragment;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherViewModel;

import java.util.Map;

public final class WeatherAreaMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final SkiWeatherFragment fragment;
    public final Map areasById;

    public WeatherAreaMenuItemListener(SkiWeatherFragment skiWeatherFragment, Map map) {
        fragment = skiWeatherFragment;
        areasById = map;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Map map = areasById;
        // An id that is missing from the map gives null, and the view model is then left
        // untouched.
        WeatherData weatherData = (WeatherData)map.get(menuItem.getItemId());
        if (weatherData != null) {
            SkiWeatherViewModel viewModel = fragment.getViewModel();
            viewModel.updateState(new SetSelectedWeatherData(weatherData));
            viewModel.readState(new FetchWeatherDataAction(viewModel));
        }
        // Returning false reports the click as not consumed, per
        // PopupMenu.OnMenuItemClickListener.
        return false;
    }
}
