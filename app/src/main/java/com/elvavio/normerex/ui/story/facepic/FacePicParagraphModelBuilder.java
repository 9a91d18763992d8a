/*
 * Chainable builder contract whose single method sets an identifier from text.
 */
package com.elvavio.normerex.ui.story.facepic;

public interface FacePicParagraphModelBuilder {
    FacePicParagraphModelBuilder withId(CharSequence p0);
}
