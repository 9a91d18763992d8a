/*
 * The two session transitions, logged in and logged out, with no attached data.
 */
package app.session;

public enum SessionEvent {

    USER_LOGGED_IN,
    USER_LOGGED_OUT;

    SessionEvent() {
    }

}
