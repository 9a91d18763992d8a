package i.a.a.a.b.datetime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * The room service summary names the delivery day with this label: today and tomorrow by name,
 * later days by their weekday, all read from the app's string resources.
 */
@RunWith(RobolectricTestRunner.class)
public class DayLabelFormatterTest {

    @Test
    public void shortLabelNamesTomorrowThenTheWeekday() {
        DayLabelFormatter formatter = new DayLabelFormatter(RuntimeEnvironment.getApplication().getResources());
        LocalDate today = LocalDate.of(2026, 12, 16); // a Wednesday

        assertEquals("Tomorrow", formatter.formatRangeShort(today, today.plusDays(1)));
        assertEquals("Friday", formatter.formatRangeShort(today, today.plusDays(2)));
    }
}
