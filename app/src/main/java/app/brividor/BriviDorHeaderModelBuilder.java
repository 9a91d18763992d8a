package app.brividor;

/**
 * Type returned by the setters of {@link BriviDorHeaderModel}.
 */
public interface BriviDorHeaderModelBuilder {
}
