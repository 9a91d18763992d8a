package app.ui.models;

/**
 * A marker interface with no members; implementing it adds no behavior to a class.
 */
public interface EpoxyModelMarkerThree { }
