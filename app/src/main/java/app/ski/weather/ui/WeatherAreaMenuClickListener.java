/*
 * Shows a popup menu of weather areas anchored to the clicked view, built with the fragment's
 * context. Each area becomes one item whose id is the absolute value of its hash and whose title
 * is the area's name. The same id maps back to the area in an insertion-ordered map that is handed
 * to WeatherAreaMenuItemListener, which resolves the tapped item.
 */
package app.ski.weather.ui;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.ski.WeatherData;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherFragment;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class WeatherAreaMenuClickListener implements View.OnClickListener {

    public final SkiWeatherFragment owner;
    /**
     * Areas in iteration order; each element is cast to WeatherData when the menu is built.
     */
    public final List areas;

    public WeatherAreaMenuClickListener(SkiWeatherFragment bookingStatusOwner, SyleNor syleNor,
                                        SkiWeatherState skiWeatherState,
                                        List list) {
        owner = bookingStatusOwner;
        areas = list;
    }

    @Override
    public final void onClick(View view) {
        SkiWeatherFragment skiWeatherFragment = owner;
        List list = areas;
        PopupMenu popupMenu = new PopupMenu(skiWeatherFragment.requireContext(), view);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Menu menu = popupMenu.getMenu();
        Iterator it = list.iterator();
        // Incremented before use, so the first area gets order 1, the second 2, and the menu keeps
        // list order.
        int order = 0;
        // One menu entry per area, keyed by a non-negative id derived from the area's hash
        while (it.hasNext()) {
            WeatherData weatherData = (WeatherData)it.next();
            int abs = Math.abs(weatherData.hashCode());
            order++;
            int itemOrder = order;
            menu.add(0, abs, itemOrder, weatherData.getAreaName());
            // Stored under the id given to menu.add, so getItemId on the chosen item finds this
            // area again.
            linkedHashMap.put(abs, weatherData);
        }
        popupMenu.setOnMenuItemClickListener(new WeatherAreaMenuItemListener(skiWeatherFragment, linkedHashMap));
        popupMenu.show();
    }
}
