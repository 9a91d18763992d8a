package app.ui.models;

/**
 * The navigation button model with the setters its builders call.
 */
public class NavigationButtonModel_ extends NavigationButtonModel {

    public NavigationButtonModel_ setIds(Number id) {
        id(id);
        return this;
    }

    public NavigationButtonModel_ setTitle(int titleRes) {
        title(titleRes);
        return this;
    }
}
