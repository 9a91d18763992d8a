package app.lantera;

/**
 * Return type of ResortItemModel's chained setters; it declares no methods of its own.
 */
public interface ResortItemModelBuilder {
}
