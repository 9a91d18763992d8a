/*
 * Defines the single action for opening a souvenir, reported by getValue as its fixed string.
 */
package app.analytics.souvenir;

import app.analytics.EventKey;

public enum SouvenirEventAction implements EventKey {

    OPEN_SOUVENIR("open_souvenir");

    public String value;

    SouvenirEventAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
