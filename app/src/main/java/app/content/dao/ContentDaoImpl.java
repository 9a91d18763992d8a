/*
 * Keeps content rows and content summaries in a Room database. Writes go through two insertion
 * adapters set up in the constructor, each filling the positional ? slots of an INSERT OR REPLACE
 * from one object. Reads acquire a RoomSQLiteQuery, bind the resort id, the converted type and
 * sometimes ids, then turn each cursor row into a PersistedContentSerialized or ContentSummary.
 * The find methods run at once on the calling thread, while the observe methods put the same read
 * in a Callable for RxRoom, so it runs when the stream is subscribed. Every read and write sits in
 * its own beginTransaction/endTransaction pair, and assertNotMainThread rejects main-thread calls
 * unless the database allows them.
 */
package app.content.dao;

import android.database.Cursor;

import app.content.type.ContentTypeConverter;
import app.resort.summary.PersistedContentSerialized;

import com.elvavio.normerex.domain.model.content.ContentSummary;
import com.elvavio.normerex.domain.model.content.ContentType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Reads and writes the content and content_summary tables. Every read turns a SQL NULL column into
 * a Java null before building the row object, and template_type and type pass through converter in
 * both directions.
 */
public final class ContentDaoImpl implements ContentDao {
    /**
     * Every inserter, query and transaction in this class goes through this one database, which is
     * also passed to both adapters when they are built.
     */
    public final RoomDatabase database;
    /**
     * Inserts and WHERE clauses both go through contentTypeToString, so a ContentType matches its
     * stored rows only while that mapping stays the same.
     */
    public final ContentTypeConverter converter = new ContentTypeConverter();
    /**
     * Reused for each insertContent and insertContents call; its four slots take id, resort_id,
     * template_type and serialized_data in that order.
     */
    public final EntityInsertionAdapter<PersistedContentSerialized> contentInserter;
    /**
     * Reused for each insertSummaries call; its seven slots are filled from getters, and
     * titleSearch and descriptionSearch are stored as given rather than derived from title or
     * description here.
     */
    public final EntityInsertionAdapter<ContentSummary> summaryInserter;

    /**
     * The adapters are anonymous inner classes that reach converter through ContentDaoImpl.this;
     * the field initializer has already set converter before this body runs.
     */
    public ContentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.contentInserter = new EntityInsertionAdapter<PersistedContentSerialized>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PersistedContentSerialized persistedContentSerialized) {
                // SQLite slot numbers start at 1 and must follow the column order in createQuery;
                // each nullable field goes to bindNull or bindString.
                String id = persistedContentSerialized.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String resortId = persistedContentSerialized.resortId;
                if (resortId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, resortId);
                }
                // The type is stored as its converter string, the same form the queries bind for
                // TEMPLATE_TYPE.
                String contentTypeToString = ContentDaoImpl.this.converter.contentTypeToString(persistedContentSerialized.templateType);
                // When the converter returns null, template_type is stored as SQL NULL, and such a
                // row can't be found by the TEMPLATE_TYPE = ? reads, since a comparison with NULL
                // is never true.
                if (contentTypeToString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contentTypeToString);
                }
                // data goes into serialized_data, and every read passes that column back as the
                // last constructor argument of PersistedContentSerialized.
                String data = persistedContentSerialized.data;
                if (data == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, data);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides on a primary or unique key is deleted and
                // the new one inserted, so writing the same content again overwrites it rather
                // than failing.
                return "INSERT OR REPLACE INTO `content` (`id`,`resort_id`,`template_type`,`serialized_data`) VALUES (?,?,?,?)";
            }
        };
        // Each getter is called once for the null check and again for the bind; the slot order
        // must match the column list in createQuery below.
        this.summaryInserter = new EntityInsertionAdapter<ContentSummary>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, ContentSummary contentSummary) {
                if (contentSummary.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contentSummary.getId());
                }
                if (contentSummary.getResortId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contentSummary.getResortId());
                }
                if (contentSummary.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contentSummary.getTitle());
                }
                if (contentSummary.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contentSummary.getDescription());
                }
                // Summaries use the same converter as the content table, so a ContentType is
                // stored as the same string in both tables.
                String contentTypeToString = ContentDaoImpl.this.converter.contentTypeToString(contentSummary.getType());
                if (contentTypeToString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, contentTypeToString);
                }
                if (contentSummary.getTitleSearch() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, contentSummary.getTitleSearch());
                }
                if (contentSummary.getDescriptionSearch() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, contentSummary.getDescriptionSearch());
                }
            }

            @Override
            public String createQuery() {
                // As with content, saving a summary whose key already exists overwrites all seven
                // columns of that row at once.
                return "INSERT OR REPLACE INTO `content_summary` (`id`,`resort_id`,`title`,`description`,`type`,`titleSearch`,`descriptionSearch`) VALUES (?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Exact match on resort and type; rows stored under an empty resort id are not included here.
     */
    @Override
    public Single<List<PersistedContentSerialized>> observeContents(String str, ContentType contentType) {
        // The 2 is the number of ? placeholders and has to match the bindings below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content WHERE RESORT_ID = ? AND TEMPLATE_TYPE = ?", 2);
        // str is compared exactly, so passing an empty string here matches only rows stored under
        // an empty resort id.
        query.bindString(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            // A NULL type makes TEMPLATE_TYPE = ? false for every row, so the Single then emits an
            // empty list.
            query.bindNull(2);
        } else {
            query.bindString(2, contentTypeToString);
        }
        // query is bound once, before the callable exists, and every run of call() reads it; its
        // h() is left to finalize() and never called after a run.
        return RxRoom.createSingle(new Callable<List<PersistedContentSerialized>>() {
            @Override
            public List<PersistedContentSerialized> call() {
                // p() is reached only after every row has been read. If reading throws, p() is
                // skipped while l() in the outer finally still runs, and the cursor is closed
                // before l().
                ContentDaoImpl.this.database.assertNotMainThread();
                ContentDaoImpl.this.database.beginTransaction();
                try {
                    // false asks DBUtil not to copy the cursor into memory first, and null means
                    // the read can't be cancelled through a signal.
                    Cursor cursor = DBUtil.query(ContentDaoImpl.this.database, query, false, null);
                    try {
                        // Column indexes are looked up by name once, before the loop; if a column
                        // is missing this throws before any row is read.
                        int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                        int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "template_type");
                        int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "serialized_data");
                        // Capacity is the row count, so the list does not grow inside the loop.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        // Each column is checked with isNull first, so a SQL NULL becomes a Java
                        // null without relying on what getString returns for NULL.
                        while (cursor.moveToNext()) {
                            String string = cursor.isNull(v) ? null : cursor.getString(v);
                            String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                            ContentType parseContentType = ContentDaoImpl.this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                            arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                        }
                        ContentDaoImpl.this.database.setTransactionSuccessful();
                        // The list is never null, so a read with no matches still succeeds with an
                        // empty list rather than an error from createSingle.
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ContentDaoImpl.this.database.endTransaction();
                }
            }

            // Because the release waits for garbage collection, each Single returned here holds
            // one pooled query for as long as something references it.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Same read and release pattern as observeContents; only the WHERE clause differs, by also
     * accepting rows stored under an empty resort id.
     */
    @Override
    public Single<List<PersistedContentSerialized>> observeContentList(String str, ContentType contentType) {
        // An empty resort_id also matches, so the result mixes the resort's rows with rows stored
        // under "". With no ORDER BY, the two kinds come back in no fixed order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content \n        WHERE (RESORT_ID = ? OR RESORT_ID = \"\") \n        AND TEMPLATE_TYPE = ?", 2);
        query.bindString(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, contentTypeToString);
        }
        return RxRoom.createSingle(new Callable<List<PersistedContentSerialized>>() {
            @Override
            public List<PersistedContentSerialized> call() {
                ContentDaoImpl.this.database.assertNotMainThread();
                ContentDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(ContentDaoImpl.this.database, query, false, null);
                    try {
                        int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                        int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "template_type");
                        int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "serialized_data");
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String string = cursor.isNull(v) ? null : cursor.getString(v);
                            String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                            ContentType parseContentType = ContentDaoImpl.this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                            arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                        }
                        ContentDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ContentDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Writes one row at once on the calling thread; assertNotSuspendingTransaction makes Room
     * throw if this is called inside a coroutine-based transaction.
     */
    @Override
    public void insertContent(PersistedContentSerialized persistedContentSerialized) {
        // f runs between k() and l(); if f throws, p() is skipped but l() still runs.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // insert here returns nothing, so the new row id is not passed back to the caller.
            this.contentInserter.insert(persistedContentSerialized);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The whole list is written in one transaction, so no other reader sees only part of it. If
     * two items share a key, for example two with id "a", the later one replaces the earlier and
     * only the second is stored.
     */
    @Override
    public void insertContents(List<PersistedContentSerialized> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The whole list goes through one k()/p()/l() bracket, so a throw on any item skips
            // p() for the entire batch. An empty list still runs the bracket.
            this.contentInserter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Both the SQL text and the bindings are fixed when this method runs, so changes to list
     * afterwards do not reach the Single; the text length grows with the number of ids.
     */
    @Override
    public Single<List<PersistedContentSerialized>> observeContentsByIds(String str, ContentType contentType, List<String> list) {
        StringBuilder sb = new StringBuilder();
        // The SQL is built piece by piece because the IN list length is known only at run time;
        // the fixed parts are the same text findContentsByIds builds.
        sb.append("SELECT * FROM content ");
        sb.append("\n");
        sb.append("        WHERE RESORT_ID = ");
        sb.append("?");
        sb.append(" ");
        sb.append("\n");
        sb.append("        AND TEMPLATE_TYPE = ");
        sb.append("?");
        sb.append(" ");
        sb.append("\n");
        sb.append("        AND ID IN (");
        // The argument count is size + 2: resort and type at 1 and 2, then one per id. With three
        // ids the query takes five arguments, with the ids at 3, 4 and 5.
        final int size = list.size();
        // Writes size question marks separated by commas. An empty list leaves ID IN (), which
        // SQLite treats as false, so no row matches.
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), size + 2);
        query.bindString(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, contentTypeToString);
        }
        // Ids start at index 3, right after the two fixed arguments; a null id goes through D like
        // the other fields.
        int i = 3;
        for (String next : list) {
            if (next == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, next);
            }
            i++;
        }
        // Rows come back in SQLite's output order rather than the order of list. Ids with no row
        // are just missing, and an id listed twice still yields its row once, since IN only tests
        // membership.
        return RxRoom.createSingle(new Callable<List<PersistedContentSerialized>>() {
            @Override
            public List<PersistedContentSerialized> call() {
                ContentDaoImpl.this.database.assertNotMainThread();
                ContentDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(ContentDaoImpl.this.database, query, false, null);
                    try {
                        int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                        int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "template_type");
                        int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "serialized_data");
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String string = cursor.isNull(v) ? null : cursor.getString(v);
                            String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                            ContentType parseContentType = ContentDaoImpl.this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                            arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                        }
                        ContentDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ContentDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Blocking twin of observeContentsByIds with the same SQL and bindings; the result comes back
     * directly, and any failure is thrown from this call instead of going through a Single.
     */
    @Override
    public List<PersistedContentSerialized> findContentsByIds(String str, ContentType contentType, List<String> list) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM content ");
        sb.append("\n");
        sb.append("        WHERE RESORT_ID = ");
        sb.append("?");
        sb.append(" ");
        sb.append("\n");
        sb.append("        AND TEMPLATE_TYPE = ");
        sb.append("?");
        sb.append(" ");
        sb.append("\n");
        sb.append("        AND ID IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), size + 2);
        query.bindString(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, contentTypeToString);
        }
        int i = 3;
        for (String next : list) {
            if (next == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, next);
            }
            i++;
        }
        // Unlike the observe variants, this runs on the calling thread and calls b() first.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The cursor is walked on the calling thread, so the caller waits until every matching
            // row has been turned into an object.
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "template_type");
                int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "serialized_data");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.isNull(v) ? null : cursor.getString(v);
                    String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                }
                this.database.setTransactionSuccessful();
                // The return happens inside both try blocks; the finally blocks still close the
                // cursor, release query and end the transaction, in that order, before the list
                // reaches the caller.
                return arrayList;
            } finally {
                // query serves this one read only, so it is released right after the cursor
                // closes.
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Applies the id filter of findContentsByIds together with the empty-resort match of
     * observeContentList, so each row returned has one of the given ids and a resort id of either
     * str or the empty string.
     */
    @Override
    public List<PersistedContentSerialized> findContents(String str, ContentType contentType, List<String> list) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM content ");
        sb.append("\n");
        // The parentheses keep the OR local, so TEMPLATE_TYPE and ID IN still apply to rows stored
        // under an empty resort id.
        sb.append("        WHERE (RESORT_ID = ");
        sb.append("?");
        sb.append(" OR RESORT_ID = \"\")");
        sb.append("\n");
        sb.append("        AND TEMPLATE_TYPE = ");
        sb.append("?");
        sb.append(" ");
        sb.append("\n");
        sb.append("        AND ID IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), size + 2);
        query.bindString(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, contentTypeToString);
        }
        int i = 3;
        for (String next : list) {
            if (next == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, next);
            }
            i++;
        }
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "template_type");
                int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "serialized_data");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.isNull(v) ? null : cursor.getString(v);
                    String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Exact match on resort, type and id; findContentDetail is the version that also accepts a row
     * stored under an empty resort id.
     */
    @Override
    public PersistedContentSerialized findContentById(String str, ContentType contentType, String str2) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content \n        WHERE RESORT_ID = ? \n        AND TEMPLATE_TYPE = ? \n        AND ID = ?", 3);
        query.bindString(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, contentTypeToString);
        }
        query.bindString(3, str2);
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        // persistedContentSerialized stays null unless moveToFirst finds a row, and that null is
        // what the method returns when nothing matches.
        PersistedContentSerialized persistedContentSerialized = null;
        String string = null;
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "template_type");
                int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "serialized_data");
                // Only the first row is read; any further matches are ignored.
                if (cursor.moveToFirst()) {
                    String string2 = cursor.isNull(v) ? null : cursor.getString(v);
                    String string3 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    // string stays null when serialized_data is NULL.
                    if (!cursor.isNull(v4)) {
                        string = cursor.getString(v4);
                    }
                    persistedContentSerialized = new PersistedContentSerialized(string2, string3, parseContentType, string);
                }
                // The transaction is marked successful even when no row was found, because an
                // empty result is not treated as an error here.
                this.database.setTransactionSuccessful();
                return persistedContentSerialized;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Like findContentById, but a row whose resort id is empty also matches; it returns null only
     * when neither a resort row nor an empty-resort row exists.
     */
    @Override
    public PersistedContentSerialized findContentDetail(String str, ContentType contentType, String str2) {
        // If a resort row and an empty-resort row share the id, moveToFirst takes whichever comes
        // first, and with no ORDER BY that choice is not fixed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content \n        WHERE (RESORT_ID = ? OR RESORT_ID = \"\")\n        AND TEMPLATE_TYPE = ? \n        AND ID = ?", 3);
        query.bindString(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, contentTypeToString);
        }
        query.bindString(3, str2);
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        PersistedContentSerialized persistedContentSerialized = null;
        String string = null;
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "template_type");
                int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "serialized_data");
                if (cursor.moveToFirst()) {
                    String string2 = cursor.isNull(v) ? null : cursor.getString(v);
                    String string3 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    if (!cursor.isNull(v4)) {
                        string = cursor.getString(v4);
                    }
                    // The row keeps the resort_id it was stored with, so a caller can check
                    // whether the resort's own row or the empty-resort row was found.
                    persistedContentSerialized = new PersistedContentSerialized(string2, string3, parseContentType, string);
                }
                this.database.setTransactionSuccessful();
                return persistedContentSerialized;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Blocking version of observeByResortAndType; returns an empty list when nothing matches.
     */
    @Override
    public List<PersistedContentSerialized> findContentsByType(String str, ContentType contentType) {
        // Same SQL as observeContents, so rows stored under an empty resort id are left out here
        // as well.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content WHERE RESORT_ID = ? AND TEMPLATE_TYPE = ?", 2);
        query.bindString(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, contentTypeToString);
        }
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "template_type");
                int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "serialized_data");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.isNull(v) ? null : cursor.getString(v);
                    String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }


    /**
     * Unlike the Single reads, this Observable stays open: it runs call() when subscribed and
     * again each time Room reports a change to content_summary.
     */
    @Override
    public Observable<List<ContentSummary>> observeSummaries(String str) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content_summary WHERE RESORT_ID = ?", 1);
        // Only the resort id is bound, so summaries of every type for that resort come back, with
        // no empty-resort match.
        query.bindString(1, str);
        RoomDatabase database = this.database;
        // Only content_summary is listed, so writes to the content table do not re-run this query.
        String[] tableNames = {"content_summary"};
        Callable<List<ContentSummary>> callable = new Callable<List<ContentSummary>>() {
            @Override
            public List<ContentSummary> call() {
                ContentDaoImpl.this.database.assertNotMainThread();
                ContentDaoImpl.this.database.beginTransaction();
                try {
                    // query stays bound to the str given to observeSummaries, so every re-run
                    // reads the same resort.
                    Cursor cursor = DBUtil.query(ContentDaoImpl.this.database, query, false, null);
                    try {
                        int v = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int v2 = CursorUtil.getColumnIndexOrThrow(cursor, "resort_id");
                        int v3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int v4 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int v5 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int v6 = CursorUtil.getColumnIndexOrThrow(cursor, "titleSearch");
                        int v7 = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionSearch");
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // str is reset for each row, so a NULL descriptionSearch yields null
                            // rather than the previous row's value.
                            String str = null;
                            String string = cursor.isNull(v) ? null : cursor.getString(v);
                            String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                            String string3 = cursor.isNull(v3) ? null : cursor.getString(v3);
                            String string4 = cursor.isNull(v4) ? null : cursor.getString(v4);
                            ContentType parseContentType = ContentDaoImpl.this.converter.parseContentType(cursor.isNull(v5) ? null : cursor.getString(v5));
                            String string5 = cursor.isNull(v6) ? null : cursor.getString(v6);
                            if (!cursor.isNull(v7)) {
                                str = cursor.getString(v7);
                            }
                            // The constructor arguments follow the table columns: id, resort_id,
                            // title, description, type, titleSearch, descriptionSearch.
                            arrayList.add(new ContentSummary(string, string2, string3, string4, parseContentType, string5, str));
                        }
                        ContentDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ContentDaoImpl.this.database.endTransaction();
                }
            }

            // The query is re-run on every table change, so its h() waits for finalize() rather
            // than following a single run.
            @Override
            public void finalize() {
                query.release();
            }
        };
        // Re-runs the query on the database's query executor whenever content_summary changes.
        return RxRoom.createObservable(database, false, tableNames, callable);
    }

    /**
     * Committing here marks content_summary as changed, so every active observeSummaries stream
     * runs its query again, whatever resort it was opened for, because Room tracks changes per
     * table.
     */
    @Override
    public void insertSummaries(List<ContentSummary> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All summaries go through one k()/p()/l() bracket; a summary whose key already exists
            // replaces the stored row.
            this.summaryInserter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
