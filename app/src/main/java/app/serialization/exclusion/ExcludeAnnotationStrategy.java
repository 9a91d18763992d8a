/*
 * Gson exclusion strategy that skips any field carrying the Exclude annotation and never skips a
 * whole class.
 */
package app.serialization.exclusion;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class ExcludeAnnotationStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(Exclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        // Exclusion works per field only, so every type stays eligible for Gson.
        return false;
    }
}
