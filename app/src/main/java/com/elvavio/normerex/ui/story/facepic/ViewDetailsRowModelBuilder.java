/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.elvavio.normerex.ui.story.facepic;

public interface ViewDetailsRowModelBuilder {
}
