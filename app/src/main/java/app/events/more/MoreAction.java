/*
 * Defines the More screen's event key: MORE_CLICKED reports "more_clicked" through getValue.
 */
package app.events.more;

import app.analytics.EventKey;

/**
 * Actions tracked on the More screen.
 */
public enum MoreAction implements EventKey {

    MORE_CLICKED("more_clicked");

    public String value;
    MoreAction(String value) {
        this.value = value;
    }
    @Override
    public String getValue() {
        return value;
    }
}
