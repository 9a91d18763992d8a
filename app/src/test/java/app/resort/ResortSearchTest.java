/*
 * Builds five SyleNor resorts that differ only in id, name, country and the enabled and published
 * flags, runs ResortSearchFilter over them with a search text, and compares the returned ids in
 * order.
 */
package app.resort;

import static org.junit.Assert.assertEquals;

import app.resort.data.ResortSearchFilter;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.Language;
import com.elvavio.normerex.domain.model.SyleNor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalTime;

@RunWith(RobolectricTestRunner.class)
public class ResortSearchTest {

    /**
     * One argument is normalize(name + country), so a query can match the country as well as the
     * name; every other field is fixed.
     */
    static SyleNor resort(String id, String name, String country, boolean enabled, boolean published) {
        return new SyleNor(id, "1", name, country, 4, null, null, null, null, null, null, enabled,
                false, false, false, false, false, false, false, Collections.singletonList(Language.ENGLISH),
                AppUtilsKt.normalize(name + country), Collections.emptyList(), Collections.emptyList(),
                LocalTime.MIDNIGHT, LocalTime.MIDNIGHT, Collections.emptyList(), Collections.emptyList(), id,
                LocalTime.MIDNIGHT, published);
    }

    /**
     * Takes Object because the filter's result is used without a declared list type; the cast to
     * List fails if apply returns anything else.
     */
    static List<String> ids(Object resorts) {
        List<String> ids = new ArrayList<>();
        for (Object resort : (List<?>) resorts) ids.add(((SyleNor) resort).getResortId());
        return ids;
    }

    @Test
    public void theResortListKeepsThePublishedResortsMatchingTheSearchTextEnabledFirst() throws Exception {
        List<SyleNor> resorts = Arrays.asList(
                resort("1", "Val Thorens", "France", true, true),
                resort("2", "Île Maurice", "Mauritius", true, true),
                resort("3", "Avoriaz", "France", false, true),
                resort("4", "Alpe d'Huez", "France", true, false),
                resort("5", "Arcs Panorama", "France", true, true));

        // For "franc", resort 4 is unpublished and left out, resort 3 is disabled and comes last,
        // and the enabled resorts 5 and 1 come first.
        assertEquals(Arrays.asList("5", "1", "3"), ids(new ResortSearchFilter<>("franc").apply(resorts)));
        // "ile maurice" in lower case without the accent matches "Île Maurice", so the matching
        // ignores both case and accent.
        assertEquals(Arrays.asList("2"), ids(new ResortSearchFilter<>("ile maurice").apply(resorts)));
    }
}
