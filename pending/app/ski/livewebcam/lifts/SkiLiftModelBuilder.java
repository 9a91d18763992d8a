package app.ski.livewebcam.lifts;

/**
 * Return type of the SkiLiftViewItemModel setters. It declares no methods.
 */
public interface SkiLiftModelBuilder {}
