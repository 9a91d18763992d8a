/*
 * Declares no members; ProfileDispatchLogoutButtonModel implements it and returns it from
 * setIdentifier.
 */
package app.profile.dispatch;

public interface ProfileDispatchLogoutButtonModelBuilder {

}
