package app.serialization.exclusion;

import i.f.d.ExclusionStrategy;
import i.f.d.FieldAttributes;

/**
 * b is true exactly for fields annotated with Exclude, and a is false for every class.
 */
public class ExcludeAnnotationStrategy implements ExclusionStrategy {

    @Override
    public boolean b(FieldAttributes f) {
        return f.a.getAnnotation(Exclude.class) != null;
    }

    @Override
    public boolean a(Class<?> aClass) {
        return false;
    }
}
