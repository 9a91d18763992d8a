/*
 * Opens a fresh in-memory Room AppDatabase before each test and closes it after, so tables start
 * empty and nothing carries over between tests. Main-thread queries are allowed so the DAO can be
 * called directly from the test thread. One test writes two serialized contents for one resort and
 * reads them back by resort and content type, and by id. The other test follows a summaries stream
 * while a row is inserted.
 */
package app.content.dao;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.resort.summary.PersistedContentSerialized;

import com.elvavio.normerex.domain.model.content.ContentSummary;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.persist.AppDatabase;

import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase database;

    @Before
    public void openDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void contentRoundTripsThroughTheDao() {
        ContentDao dao = database.getContentDao();
        // The two rows share a resort but differ in content type, so the BAR query below shows
        // that the type filter drops the GO row.
        dao.insertContents(Arrays.asList(
                new PersistedContentSerialized("bar-1", "resort-1", ContentType.BAR, "{\"id\":\"bar-1\"}"),
                new PersistedContentSerialized("go-1", "resort-1", ContentType.GO, "{}")));

        List<PersistedContentSerialized> bars = dao.observeContents("resort-1", ContentType.BAR).blockingGet();

        assertEquals(1, bars.size());
        // The JSON data string comes back exactly as it was stored.
        assertEquals("{\"id\":\"bar-1\"}", bars.get(0).data);
        assertEquals("bar-1", dao.findContentById("resort-1", ContentType.BAR, "bar-1").id);
    }

    @Test
    public void observedSummariesFollowTheTable() throws InterruptedException {
        ContentDao dao = database.getContentDao();
        TestObserver<List<ContentSummary>> observer = dao.observeSummaries("resort-1").test();
        // Waits up to 5000 ms, polling every 10 ms, for the first emission of the still-empty
        // table. Only then does it insert, so the insert produces a separate second emission.
        observer.awaitCount(1, TestObserver.TestWaitStrategy.SLEEP_10MS, 5000);

        dao.insertSummaries(Collections.singletonList(
                new ContentSummary("bar-1", "resort-1", "Bar", "Drinks", ContentType.BAR, "bar", "drinks")));
        observer.awaitCount(2, TestObserver.TestWaitStrategy.SLEEP_10MS, 5000);

        // Value 0 is the empty list seen before the insert. Value 1 holds the inserted summary,
        // read back through getTitle.
        observer.assertValueAt(0, List::isEmpty);
        assertEquals("Bar", observer.values().get(1).get(0).getTitle());
        // Disposing ends the subscription to the table.
        observer.dispose();
    }
}
