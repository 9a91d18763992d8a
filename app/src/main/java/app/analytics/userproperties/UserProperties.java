package app.analytics.userproperties;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

/**
 * Base class for user properties
 *
 */
public abstract class UserProperties {
    /**
     * Each subclass maps its fields to its own fixed string keys.
     */
    @NotNull
    public abstract Map<String, String> toMap();
}
