/*
 * Makes NavigationButtonModel's setters chainable by returning this subclass. Each setter that
 * writes a field calls onMutation first, so Epoxy can catch changes made after the model was
 * added.
 */
package app.ui.models;

/**
 * The navigation button model with the setters its builders call.
 */
public class NavigationButtonModel_ extends NavigationButtonModel {

    /**
     * The single id is passed on as a varargs array of one element.
     */
    public NavigationButtonModel_ setIds(Number id) {
        id(id);
        return this;
    }

    /**
     * Routes through the overriding title method below.
     */
    public NavigationButtonModel_ setTitle(int titleRes) {
        title(titleRes);
        return this;
    }

    @Override
    public NavigationButtonModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NavigationButtonModel_ title(int titleRes) {
        super.title(titleRes);
        return this;
    }

    public NavigationButtonModel_ icon(int icon) {
        onMutation();
        this.icon = icon;
        return this;
    }

    public NavigationButtonModel_ clickListener(android.view.View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public NavigationButtonModel_ selected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }
}
