/*
 * Builds an event key by prefixing the given level with "level_".
 */
package app.analytics;

public final class LevelKey implements EventKey {
    public final String value;

    public LevelKey(String level) {
        this.value = "level_" + level;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
