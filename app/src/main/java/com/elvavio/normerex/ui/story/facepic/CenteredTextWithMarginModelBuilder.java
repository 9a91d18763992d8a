/*
 * Declares an empty interface that adds no builder methods to implement.
 */
package com.elvavio.normerex.ui.story.facepic;

public interface CenteredTextWithMarginModelBuilder {
}
