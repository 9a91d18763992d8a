package app.brividor;

/**
 * Type returned by the setters of {@link BriviDorHeaderModel}.
 */
public interface BriviDorHeaderModelBuilder {
    BriviDorHeaderModel id(CharSequence id);

    BriviDorHeaderModelBuilder setBackgroundImage(com.elvavio.normerex.domain.model.Image image);

    BriviDorHeaderModelBuilder title(CharSequence title);

    BriviDorHeaderModelBuilder setDay(CharSequence day);
}
