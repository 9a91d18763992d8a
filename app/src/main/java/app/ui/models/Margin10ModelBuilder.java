package app.ui.models;

/** Builder interface implemented by {@link Margin10Model}. */
public interface Margin10ModelBuilder {}
