/*
 * Empty builder interface; ProfileDispatchHeaderModel implements it, and its setId returns this
 * type.
 */
package app.profile.dispatch;

public interface ProfileDispatchHeaderModelBuilder {
}
