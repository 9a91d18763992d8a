/*
 * Room-backed storage for Image rows in the images2 table, addressed for lookup and deletion by
 * fid together with format. Writes go through an insertion adapter and a deletion adapter built
 * once in the constructor, and getImage runs a synchronous query. Every public method opens a
 * transaction, commits only after its work completes and ends it in finally, and rejects calls
 * from the main thread. ImageFormat is stored as the string its invoke() returns and rebuilt with
 * ImageFormat.Companion.fromString.
 */
package app.content.dao;

import android.database.Cursor;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;

import java.util.List;
import java.util.Objects;

import app.content.type.ContentTypeConstants;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDao_Impl implements ImageDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Image> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<Image> deleteAdapter;

  /**
   * Only null-checked before each format conversion; the conversion itself goes through
   * ImageFormat.
   */
  public final ContentTypeConstants formatConverter = new ContentTypeConstants();

  public ImageDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means an image that collides with an existing row on a key or unique
    // constraint overwrites it.
    this.insertAdapter = new EntityInsertionAdapter<Image>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `images2` (`fid`,`format`,`_rawUrl`,`_baseUrl`,`lastChanged`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        if (value.getFid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFid());
        }

        // A null format binds SQL NULL to column 2; otherwise the string from invoke() is stored.
        final ImageFormat _format = value.getFormat();
        Objects.requireNonNull(formatConverter);
        final String _tmp;
        if (_format != null) {
          _tmp = _format.invoke();
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.get_rawUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_rawUrl());
        }
        if (value.get_baseUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_baseUrl());
        }
        if (value.getLastChanged() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastChanged());
        }
      }
    };
    // Matches on both fid and format. One fid stored in two formats therefore needs two Image
    // values to remove both rows.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Image>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `images2` WHERE `fid` = ? AND `format` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        if (value.getFid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFid());
        }
        // Converts format the same way as the insert binding, so the WHERE clause compares against
        // the stored string.
        final String _tmp = value.getFormat() != null ? value.getFormat().invoke() : null;
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final Image image) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertAdapter.insert(image);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Image> images) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Each image is bound and executed in turn inside one transaction. A failure part way
      // through rolls back the images already written.
      insertAdapter.insert(images);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Image getImage(final String fid, final String format) {
    // In SQL, equality with a bound NULL is never true. A null fid or format therefore finds no
    // row, and the method returns null.
    final String _sql = "SELECT * FROM images2 WHERE FID = ? AND FORMAT = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    _argIndex = 2;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    // Runs synchronously on the caller's thread, so callers must already be off the main thread.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
        final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
        final int _cursorIndexOfRawUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_rawUrl");
        final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_baseUrl");
        final int _cursorIndexOfLastChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChanged");
        final Image _result;
        // Only the first row is read; no match returns null.
        if(_cursor.moveToFirst()) {
          final String _tmpFid;
          if (_cursor.isNull(_cursorIndexOfFid)) {
            _tmpFid = null;
          } else {
            _tmpFid = _cursor.getString(_cursorIndexOfFid);
          }
          final ImageFormat _tmpFormat;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFormat)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFormat);
          }
          Objects.requireNonNull(formatConverter);
          // A row whose format column is NULL throws here before fromString is called. The read is
          // aborted and the transaction ends without being marked successful.
          Intrinsics.checkNotNullParameter(_tmp, "data");
          _tmpFormat = ImageFormat.Companion.fromString(_tmp);
          final String _tmpRawUrl;
          if (_cursor.isNull(_cursorIndexOfRawUrl)) {
            _tmpRawUrl = null;
          } else {
            _tmpRawUrl = _cursor.getString(_cursorIndexOfRawUrl);
          }
          final String _tmpBaseUrl;
          if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
            _tmpBaseUrl = null;
          } else {
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
          }
          final String _tmpLastChanged;
          if (_cursor.isNull(_cursorIndexOfLastChanged)) {
            _tmpLastChanged = null;
          } else {
            _tmpLastChanged = _cursor.getString(_cursorIndexOfLastChanged);
          }
          _result = new Image(_tmpFid,_tmpFormat,_tmpRawUrl,_tmpBaseUrl,_tmpLastChanged);
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here, not in a finalizer, because the query finishes before the method returns.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final List<Image> images) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Runs the delete statement once per image inside one transaction. An empty list commits
      // without deleting anything.
      deleteAdapter.handleMultiple(images);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
