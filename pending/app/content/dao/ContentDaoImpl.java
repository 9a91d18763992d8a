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

/**
 * Reads and writes the content and content_summary tables. Every read turns a SQL NULL column into
 * a Java null before building the row object, and template_type and type pass through converter in
 * both directions.
 */
public final class ContentDaoImpl implements ContentDao {
    public final p2.t.l database;
    /**
     * Inserts and WHERE clauses both go through contentTypeToString, so a ContentType matches its
     * stored rows only while that mapping stays the same.
     */
    public final ContentTypeConverter converter = new ContentTypeConverter();
    public final p2.t.g<PersistedContentSerialized> contentInserter;
    public final p2.t.g<ContentSummary> summaryInserter;

    public ContentDaoImpl(p2.t.l database) {
        this.database = database;
        this.contentInserter = new p2.t.g<PersistedContentSerialized>(database) {
            @Override
            public void d(p2.v.a.f statement, PersistedContentSerialized persistedContentSerialized) {
                String id = persistedContentSerialized.id;
                if (id == null) {
                    statement.D(1);
                } else {
                    statement.u(1, id);
                }
                String resortId = persistedContentSerialized.resortId;
                if (resortId == null) {
                    statement.D(2);
                } else {
                    statement.u(2, resortId);
                }
                // The type is stored as its converter string, the same form the queries bind for
                // TEMPLATE_TYPE.
                String contentTypeToString = ContentDaoImpl.this.converter.contentTypeToString(persistedContentSerialized.templateType);
                if (contentTypeToString == null) {
                    statement.D(3);
                } else {
                    statement.u(3, contentTypeToString);
                }
                String data = persistedContentSerialized.data;
                if (data == null) {
                    statement.D(4);
                } else {
                    statement.u(4, data);
                }
            }

            @Override
            public String b() {
                // With OR REPLACE, a row that collides on a primary or unique key is deleted and
                // the new one inserted, so writing the same content again overwrites it rather
                // than failing.
                return "INSERT OR REPLACE INTO `content` (`id`,`resort_id`,`template_type`,`serialized_data`) VALUES (?,?,?,?)";
            }
        };
        this.summaryInserter = new p2.t.g<ContentSummary>(database) {

            @Override
            public void d(p2.v.a.f statement, ContentSummary contentSummary) {
                if (contentSummary.getId() == null) {
                    statement.D(1);
                } else {
                    statement.u(1, contentSummary.getId());
                }
                if (contentSummary.getResortId() == null) {
                    statement.D(2);
                } else {
                    statement.u(2, contentSummary.getResortId());
                }
                if (contentSummary.getTitle() == null) {
                    statement.D(3);
                } else {
                    statement.u(3, contentSummary.getTitle());
                }
                if (contentSummary.getDescription() == null) {
                    statement.D(4);
                } else {
                    statement.u(4, contentSummary.getDescription());
                }
                String contentTypeToString = ContentDaoImpl.this.converter.contentTypeToString(contentSummary.getType());
                if (contentTypeToString == null) {
                    statement.D(5);
                } else {
                    statement.u(5, contentTypeToString);
                }
                if (contentSummary.getTitleSearch() == null) {
                    statement.D(6);
                } else {
                    statement.u(6, contentSummary.getTitleSearch());
                }
                if (contentSummary.getDescriptionSearch() == null) {
                    statement.D(7);
                } else {
                    statement.u(7, contentSummary.getDescriptionSearch());
                }
            }

            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `content_summary` (`id`,`resort_id`,`title`,`description`,`type`,`titleSearch`,`descriptionSearch`) VALUES (?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Exact match on resort and type; rows stored under an empty resort id are not included here.
     */
    @Override
    public q2.b.n<List<PersistedContentSerialized>> observeByResortAndType(String str, ContentType contentType) {
        // The 2 is the number of ? placeholders and has to match the bindings below.
        final p2.t.n query = p2.t.n.g("SELECT * FROM content WHERE RESORT_ID = ? AND TEMPLATE_TYPE = ?", 2);
        query.u(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.D(2);
        } else {
            query.u(2, contentTypeToString);
        }
        // query is bound once, before the callable exists, and every run of call() reads it; its
        // h() is left to finalize() and never called after a run.
        return p2.t.q.a(new Callable<List<PersistedContentSerialized>>() {
            @Override
            public List<PersistedContentSerialized> call() {
                // p() is reached only after every row has been read. If reading throws, p() is
                // skipped while l() in the outer finally still runs, and the cursor is closed
                // before l().
                ContentDaoImpl.this.database.a();
                ContentDaoImpl.this.database.k();
                try {
                    Cursor cursor = p2.t.v.b.b(ContentDaoImpl.this.database, query, false, null);
                    try {
                        int v = p2.h.b.e.v(cursor, "id");
                        int v2 = p2.h.b.e.v(cursor, "resort_id");
                        int v3 = p2.h.b.e.v(cursor, "template_type");
                        int v4 = p2.h.b.e.v(cursor, "serialized_data");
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
                        ContentDaoImpl.this.database.p();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ContentDaoImpl.this.database.l();
                }
            }

            @Override
            public void finalize() {
                query.h();
            }
        });
    }

    @Override
    public q2.b.n<List<PersistedContentSerialized>> observeByResortOrGlobal(String str, ContentType contentType) {
        // An empty resort_id also matches, so the result mixes the resort's rows with rows stored
        // under "". With no ORDER BY, the two kinds come back in no fixed order.
        final p2.t.n query = p2.t.n.g("SELECT * FROM content \n        WHERE (RESORT_ID = ? OR RESORT_ID = \"\") \n        AND TEMPLATE_TYPE = ?", 2);
        query.u(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.D(2);
        } else {
            query.u(2, contentTypeToString);
        }
        return p2.t.q.a(new Callable<List<PersistedContentSerialized>>() {
            @Override
            public List<PersistedContentSerialized> call() {
                ContentDaoImpl.this.database.a();
                ContentDaoImpl.this.database.k();
                try {
                    Cursor cursor = p2.t.v.b.b(ContentDaoImpl.this.database, query, false, null);
                    try {
                        int v = p2.h.b.e.v(cursor, "id");
                        int v2 = p2.h.b.e.v(cursor, "resort_id");
                        int v3 = p2.h.b.e.v(cursor, "template_type");
                        int v4 = p2.h.b.e.v(cursor, "serialized_data");
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String string = cursor.isNull(v) ? null : cursor.getString(v);
                            String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                            ContentType parseContentType = ContentDaoImpl.this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                            arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                        }
                        ContentDaoImpl.this.database.p();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ContentDaoImpl.this.database.l();
                }
            }

            @Override
            public void finalize() {
                query.h();
            }
        });
    }

    @Override
    public void insertContent(PersistedContentSerialized persistedContentSerialized) {
        // f runs between k() and l(); if f throws, p() is skipped but l() still runs.
        this.database.b();
        this.database.a();
        this.database.k();
        try {
            this.contentInserter.f(persistedContentSerialized);
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    @Override
    public void insertAll(List<PersistedContentSerialized> list) {
        this.database.b();
        this.database.a();
        this.database.k();
        try {
            // The whole list goes through one k()/p()/l() bracket, so a throw on any item skips
            // p() for the entire batch. An empty list still runs the bracket.
            this.contentInserter.e(list);
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    @Override
    public q2.b.n<List<PersistedContentSerialized>> observeByIds(String str, ContentType contentType, List<String> list) {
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
        // The argument count is size + 2: resort and type at 1 and 2, then one per id. With three
        // ids the query takes five arguments, with the ids at 3, 4 and 5.
        final int size = list.size();
        p2.t.v.c.a(sb, size);
        sb.append(")");
        final p2.t.n query = p2.t.n.g(sb.toString(), size + 2);
        query.u(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.D(2);
        } else {
            query.u(2, contentTypeToString);
        }
        // Ids start at index 3, right after the two fixed arguments; a null id goes through D like
        // the other fields.
        int i = 3;
        for (String next : list) {
            if (next == null) {
                query.D(i);
            } else {
                query.u(i, next);
            }
            i++;
        }
        return p2.t.q.a(new Callable<List<PersistedContentSerialized>>() {
            @Override
            public List<PersistedContentSerialized> call() {
                ContentDaoImpl.this.database.a();
                ContentDaoImpl.this.database.k();
                try {
                    Cursor cursor = p2.t.v.b.b(ContentDaoImpl.this.database, query, false, null);
                    try {
                        int v = p2.h.b.e.v(cursor, "id");
                        int v2 = p2.h.b.e.v(cursor, "resort_id");
                        int v3 = p2.h.b.e.v(cursor, "template_type");
                        int v4 = p2.h.b.e.v(cursor, "serialized_data");
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String string = cursor.isNull(v) ? null : cursor.getString(v);
                            String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                            ContentType parseContentType = ContentDaoImpl.this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                            arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                        }
                        ContentDaoImpl.this.database.p();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ContentDaoImpl.this.database.l();
                }
            }

            @Override
            public void finalize() {
                query.h();
            }
        });
    }

    @Override
    public List<PersistedContentSerialized> findByIds(String str, ContentType contentType, List<String> list) {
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
        p2.t.v.c.a(sb, size);
        sb.append(")");
        p2.t.n query = p2.t.n.g(sb.toString(), size + 2);
        query.u(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.D(2);
        } else {
            query.u(2, contentTypeToString);
        }
        int i = 3;
        for (String next : list) {
            if (next == null) {
                query.D(i);
            } else {
                query.u(i, next);
            }
            i++;
        }
        // Unlike the observe variants, this runs on the calling thread and calls b() first.
        this.database.b();
        this.database.a();
        this.database.k();
        try {
            Cursor cursor = p2.t.v.b.b(this.database, query, false, null);
            try {
                int v = p2.h.b.e.v(cursor, "id");
                int v2 = p2.h.b.e.v(cursor, "resort_id");
                int v3 = p2.h.b.e.v(cursor, "template_type");
                int v4 = p2.h.b.e.v(cursor, "serialized_data");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.isNull(v) ? null : cursor.getString(v);
                    String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                }
                this.database.p();
                return arrayList;
            } finally {
                // query serves this one read only, so it is released right after the cursor
                // closes.
                cursor.close();
                query.h();
            }
        } finally {
            this.database.l();
        }
    }

    @Override
    public List<PersistedContentSerialized> findByIdsOrGlobal(String str, ContentType contentType, List<String> list) {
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
        p2.t.v.c.a(sb, size);
        sb.append(")");
        p2.t.n query = p2.t.n.g(sb.toString(), size + 2);
        query.u(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.D(2);
        } else {
            query.u(2, contentTypeToString);
        }
        int i = 3;
        for (String next : list) {
            if (next == null) {
                query.D(i);
            } else {
                query.u(i, next);
            }
            i++;
        }
        this.database.b();
        this.database.a();
        this.database.k();
        try {
            Cursor cursor = p2.t.v.b.b(this.database, query, false, null);
            try {
                int v = p2.h.b.e.v(cursor, "id");
                int v2 = p2.h.b.e.v(cursor, "resort_id");
                int v3 = p2.h.b.e.v(cursor, "template_type");
                int v4 = p2.h.b.e.v(cursor, "serialized_data");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.isNull(v) ? null : cursor.getString(v);
                    String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                }
                this.database.p();
                return arrayList;
            } finally {
                cursor.close();
                query.h();
            }
        } finally {
            this.database.l();
        }
    }

    @Override
    public PersistedContentSerialized findById(String str, ContentType contentType, String str2) {
        p2.t.n query = p2.t.n.g("SELECT * FROM content \n        WHERE RESORT_ID = ? \n        AND TEMPLATE_TYPE = ? \n        AND ID = ?", 3);
        query.u(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.D(2);
        } else {
            query.u(2, contentTypeToString);
        }
        query.u(3, str2);
        this.database.b();
        this.database.a();
        this.database.k();
        PersistedContentSerialized persistedContentSerialized = null;
        String string = null;
        try {
            Cursor cursor = p2.t.v.b.b(this.database, query, false, null);
            try {
                int v = p2.h.b.e.v(cursor, "id");
                int v2 = p2.h.b.e.v(cursor, "resort_id");
                int v3 = p2.h.b.e.v(cursor, "template_type");
                int v4 = p2.h.b.e.v(cursor, "serialized_data");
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
                this.database.p();
                return persistedContentSerialized;
            } finally {
                cursor.close();
                query.h();
            }
        } finally {
            this.database.l();
        }
    }

    @Override
    public PersistedContentSerialized findByIdOrGlobal(String str, ContentType contentType, String str2) {
        // If a resort row and an empty-resort row share the id, moveToFirst takes whichever comes
        // first, and with no ORDER BY that choice is not fixed.
        p2.t.n query = p2.t.n.g("SELECT * FROM content \n        WHERE (RESORT_ID = ? OR RESORT_ID = \"\")\n        AND TEMPLATE_TYPE = ? \n        AND ID = ?", 3);
        query.u(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.D(2);
        } else {
            query.u(2, contentTypeToString);
        }
        query.u(3, str2);
        this.database.b();
        this.database.a();
        this.database.k();
        PersistedContentSerialized persistedContentSerialized = null;
        String string = null;
        try {
            Cursor cursor = p2.t.v.b.b(this.database, query, false, null);
            try {
                int v = p2.h.b.e.v(cursor, "id");
                int v2 = p2.h.b.e.v(cursor, "resort_id");
                int v3 = p2.h.b.e.v(cursor, "template_type");
                int v4 = p2.h.b.e.v(cursor, "serialized_data");
                if (cursor.moveToFirst()) {
                    String string2 = cursor.isNull(v) ? null : cursor.getString(v);
                    String string3 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    if (!cursor.isNull(v4)) {
                        string = cursor.getString(v4);
                    }
                    persistedContentSerialized = new PersistedContentSerialized(string2, string3, parseContentType, string);
                }
                this.database.p();
                return persistedContentSerialized;
            } finally {
                cursor.close();
                query.h();
            }
        } finally {
            this.database.l();
        }
    }

    /**
     * Blocking version of observeByResortAndType; returns an empty list when nothing matches.
     */
    @Override
    public List<PersistedContentSerialized> findByResortAndType(String str, ContentType contentType) {
        p2.t.n query = p2.t.n.g("SELECT * FROM content WHERE RESORT_ID = ? AND TEMPLATE_TYPE = ?", 2);
        query.u(1, str);
        String contentTypeToString = this.converter.contentTypeToString(contentType);
        if (contentTypeToString == null) {
            query.D(2);
        } else {
            query.u(2, contentTypeToString);
        }
        this.database.b();
        this.database.a();
        this.database.k();
        try {
            Cursor cursor = p2.t.v.b.b(this.database, query, false, null);
            try {
                int v = p2.h.b.e.v(cursor, "id");
                int v2 = p2.h.b.e.v(cursor, "resort_id");
                int v3 = p2.h.b.e.v(cursor, "template_type");
                int v4 = p2.h.b.e.v(cursor, "serialized_data");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.isNull(v) ? null : cursor.getString(v);
                    String string2 = cursor.isNull(v2) ? null : cursor.getString(v2);
                    ContentType parseContentType = this.converter.parseContentType(cursor.isNull(v3) ? null : cursor.getString(v3));
                    arrayList.add(new PersistedContentSerialized(string, string2, parseContentType, cursor.isNull(v4) ? null : cursor.getString(v4)));
                }
                this.database.p();
                return arrayList;
            } finally {
                cursor.close();
                query.h();
            }
        } finally {
            this.database.l();
        }
    }


    @Override
    public q2.b.h<List<ContentSummary>> observeSummaries(String str) {
        final p2.t.n query = p2.t.n.g("SELECT * FROM content_summary WHERE RESORT_ID = ?", 1);
        query.u(1, str);
        p2.t.l database = this.database;
        // Only content_summary is listed, so writes to the content table do not re-run this query.
        String[] tableNames = {"content_summary"};
        Callable<List<ContentSummary>> callable = new Callable<List<ContentSummary>>() {
            @Override
            public List<ContentSummary> call() {
                ContentDaoImpl.this.database.a();
                ContentDaoImpl.this.database.k();
                try {
                    Cursor cursor = p2.t.v.b.b(ContentDaoImpl.this.database, query, false, null);
                    try {
                        int v = p2.h.b.e.v(cursor, "id");
                        int v2 = p2.h.b.e.v(cursor, "resort_id");
                        int v3 = p2.h.b.e.v(cursor, "title");
                        int v4 = p2.h.b.e.v(cursor, "description");
                        int v5 = p2.h.b.e.v(cursor, "type");
                        int v6 = p2.h.b.e.v(cursor, "titleSearch");
                        int v7 = p2.h.b.e.v(cursor, "descriptionSearch");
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
                        ContentDaoImpl.this.database.p();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ContentDaoImpl.this.database.l();
                }
            }

            // The query is re-run on every table change, so its h() waits for finalize() rather
            // than following a single run.
            @Override
            public void finalize() {
                query.h();
            }
        };
        // Re-runs the query on the database's query executor whenever content_summary changes.
        Object nothing = p2.t.q.a;
        Executor queryExecutor = database.c_3;
        q2.b.m scheduler = q2.b.a0.a.a_4;
        q2.b.w.g.d executorScheduler = new q2.b.w.g.d(queryExecutor, false);
        q2.b.w.e.c.b maybe = new q2.b.w.e.c.b<>(callable);
        p2.t.o onSubscribe = new p2.t.o(tableNames, database);
        q2.b.h tableChanges = new q2.b.w.e.e.e<>(onSubscribe).D(executorScheduler);
        q2.b.h scheduledChanges = new q2.b.w.e.e.r0<>(tableChanges, executorScheduler).w(executorScheduler);
        p2.t.p mapper = new p2.t.p(maybe);
        return new q2.b.w.e.e.q<>(scheduledChanges, mapper, false);
    }

    @Override
    public void insertSummaries(List<ContentSummary> list) {
        this.database.b();
        this.database.a();
        this.database.k();
        try {
            // All summaries go through one k()/p()/l() bracket; a summary whose key already exists
            // replaces the stored row.
            this.summaryInserter.e(list);
            this.database.p();
        } finally {
            this.database.l();
        }
    }
}
