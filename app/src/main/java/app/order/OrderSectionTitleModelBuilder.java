/*
 * Declares a chainable builder whose setters each return the builder, setting a section title's
 * text, SVG pictogram and id.
 */
package app.order;

import com.elvavio.normerex.domain.model.ImageSvg;

public interface OrderSectionTitleModelBuilder {

  OrderSectionTitleModelBuilder title(CharSequence title);

  OrderSectionTitleModelBuilder picto(ImageSvg picto);

  OrderSectionTitleModelBuilder id(CharSequence key);

  }
