package app.events.dispatch;

import app.analytics.EventKey;

/**
 * Live-request events; each constant's string is the event key that getValue reports.
 */
public enum DispatchAction implements EventKey {

    DISPATCH_CREATE_REQUEST("create_request"),
    DISPATCH_SELECT_REQUEST("select_request"),
    DISPATCH_CONFIRM_REQUEST("confirm_request");

    public String value;
    /**
     * The string is stored exactly as given.
     */
    DispatchAction(String value) {
        this.value = value;
    }
    @Override
    public String getValue() {
        return value;
    }
}
