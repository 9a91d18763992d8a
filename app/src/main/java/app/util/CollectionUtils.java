package app.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin collection and text helpers that the wine-order mappers call from Java.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static Double toDoubleOrNull(String text) {
        return text == null ? null : StringsKt.toDoubleOrNull(text);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
