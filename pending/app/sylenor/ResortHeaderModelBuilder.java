package app.sylenor;

/**
 * Return type of setIdText. It declares no methods of its own.
 */
public interface ResortHeaderModelBuilder {
 }
