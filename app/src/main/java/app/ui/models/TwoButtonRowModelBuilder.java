package app.ui.models;

/**
 * The attributes of a two-button row: its id and the titles of its buttons.
 */
public interface TwoButtonRowModelBuilder extends EpoxyModelMarkerTwo {

    EpoxyModelMarkerTwo idText(CharSequence key);

    EpoxyModelMarkerTwo setLeftTitle(int text);

    EpoxyModelMarkerTwo setRightTitle(int text);
}
