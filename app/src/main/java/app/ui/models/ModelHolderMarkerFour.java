/*
 * Declares another empty marker interface with no members.
 */
package app.ui.models;

public interface ModelHolderMarkerFour {}
