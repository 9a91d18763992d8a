/*
 * Chainable builder contract for a spacer that sets a float size and a text id.
 */
package com.elvavio.normerex.ui.story.facepic;

public interface SpaceModelBuilder {

    SpaceModelBuilder size(float size);

    SpaceModelBuilder id(CharSequence key);

}
