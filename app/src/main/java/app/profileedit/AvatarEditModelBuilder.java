/*
 * Builder interface that AvatarEditModel implements; it declares no methods.
 */
package app.profileedit;

public interface AvatarEditModelBuilder {
}
