package app.ui.models;

/**
 * A Model builder for creating a {@link CenteredTitleModel}.
 */
public interface CenteredTitleModelBuilder2 {

}
