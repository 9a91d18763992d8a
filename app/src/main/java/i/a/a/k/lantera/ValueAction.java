/*
 * Wraps any caller-supplied string as an EventKey; getValue returns it unchanged.
 */
package i.a.a.k.lantera;

import app.analytics.EventKey;

public final class ValueAction implements EventKey {

    public String value;

    public ValueAction(String value){
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
