/*
 * Holds the key for the profile picture click; getValue returns the string the constant was built
 * with.
 */
package app.analytics.avatar;

import app.analytics.EventKey;

public enum AvatarEventAction implements EventKey {
    AVATAR_CLICKED("myprofile_cta_picture");

    public String value;

    AvatarEventAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
