package app.content.dao;

import android.database.Cursor;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;

import java.util.List;
import java.util.Objects;

import app.content.type.ContentTypeConstants;

/**
 * Caches Image rows in images2. Reads and deletes find a row by the pair fid and format.
 */
public final class ImageDao_Impl implements ImageDao {
  public final p2.t.l database;

  public final p2.t.g<Image> insertAdapter;

  public final p2.t.f<Image> deleteAdapter;

  public final ContentTypeConstants formatConverter = new ContentTypeConstants();

  public ImageDao_Impl(p2.t.l database) {
    this.database = database;
    this.insertAdapter = new p2.t.g<Image>(database) {
      @Override
      public String b() {
        // Bind positions 1 to 5 follow this column list. OR REPLACE overwrites a row that clashes
        // on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `images2` (`fid`,`format`,`_rawUrl`,`_baseUrl`,`lastChanged`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void d(p2.v.a.f stmt, Image value) {
        if (value.getFid() == null) {
          stmt.D(1);
        } else {
          stmt.u(1, value.getFid());
        }

        // format is stored as the text from invoke(). getImage and delete compare against that
        // stored text, so callers must pass the same string.
        final ImageFormat _format = value.getFormat();
        Objects.requireNonNull(formatConverter);
        final String _tmp;
        if (_format != null) {
          _tmp = _format.invoke();
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          stmt.D(2);
        } else {
          stmt.u(2, _tmp);
        }
        if (value.get_rawUrl() == null) {
          stmt.D(3);
        } else {
          stmt.u(3, value.get_rawUrl());
        }
        if (value.get_baseUrl() == null) {
          stmt.D(4);
        } else {
          stmt.u(4, value.get_baseUrl());
        }
        if (value.getLastChanged() == null) {
          stmt.D(5);
        } else {
          stmt.u(5, value.getLastChanged());
        }
      }
    };
    this.deleteAdapter = new p2.t.f<Image>(database) {
      @Override
      public String b() {
        // Both fid and format must match, so a row with the same fid but another format is kept.
        return "DELETE FROM `images2` WHERE `fid` = ? AND `format` = ?";
      }
    };
  }

  @Override
  public void insert(final Image image) {
    database.b();
    database.a();
    database.k();
    try {
      insertAdapter.f(image);
      database.p();
    } finally {
      database.l();
    }
  }

  @Override
  public void insertAll(final List<Image> images) {
    database.b();
    database.a();
    database.k();
    try {
      // The whole list is written between one k() and l() pair, so an exception from any element
      // skips p() for all of them.
      insertAdapter.e(images);
      database.p();
    } finally {
      database.l();
    }
  }

  @Override
  public Image getImage(final String fid, final String format) {
    // SQLite names are case-insensitive, so FID and FORMAT match fid and format.
    final String _sql = "SELECT * FROM images2 WHERE FID = ? AND FORMAT = ?";
    final p2.t.n _statement = p2.t.n.g(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL NULL = NULL is not true. A null fid or format
    // therefore never finds a row, and the method returns null.
    if (fid == null) {
      _statement.D(_argIndex);
    } else {
      _statement.u(_argIndex, fid);
    }
    _argIndex = 2;
    if (format == null) {
      _statement.D(_argIndex);
    } else {
      _statement.u(_argIndex, format);
    }
    // Unlike the observe methods of the other DAOs, this query runs at once on the calling thread.
    database.b();
    database.a();
    database.k();
    try {
      final Cursor _cursor = p2.t.v.b.b(database, _statement, false, null);
      try {
        final int _cursorIndexOfFid = p2.h.b.e.v(_cursor, "fid");
        final int _cursorIndexOfFormat = p2.h.b.e.v(_cursor, "format");
        final int _cursorIndexOfRawUrl = p2.h.b.e.v(_cursor, "_rawUrl");
        final int _cursorIndexOfBaseUrl = p2.h.b.e.v(_cursor, "_baseUrl");
        final int _cursorIndexOfLastChanged = p2.h.b.e.v(_cursor, "lastChanged");
        final Image _result;
        // Only the first row is read.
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
          // A NULL format column leaves _tmp null when it reaches the two calls below.
          Objects.requireNonNull(formatConverter);
          g1.y.c.i_2.e(_tmp, "data");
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
        database.p();
        return _result;
      } finally {
        _cursor.close();
        // This statement serves a single call, so it is released here right after the cursor, not
        // in a finalize.
        _statement.h();
      }
    } finally {
      database.l();
    }
  }

  @Override
  public void delete(final List<Image> images) {
    database.b();
    database.a();
    database.k();
    try {
      deleteAdapter.d(images);
      database.p();
    } finally {
      database.l();
    }
  }
}
