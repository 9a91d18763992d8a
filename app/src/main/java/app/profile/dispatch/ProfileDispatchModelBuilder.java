/*
 * Builder interface that declares no members, so it asks nothing of any implementer.
 */
package app.profile.dispatch;

public interface ProfileDispatchModelBuilder {
}
