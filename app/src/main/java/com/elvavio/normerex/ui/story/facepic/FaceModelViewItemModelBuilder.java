/*
 * Empty interface that carries only a type name and requires no methods.
 */
package com.elvavio.normerex.ui.story.facepic;

public interface FaceModelViewItemModelBuilder {
}
