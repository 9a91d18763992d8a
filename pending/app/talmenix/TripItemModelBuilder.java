package app.talmenix;

/**
 * A super interface for the model that allows setters to be chained to avoid warnings when assigning the model to a variable or returning it.
 *
 * @see TripItemModel
 */
public interface TripItemModelBuilder {
}
