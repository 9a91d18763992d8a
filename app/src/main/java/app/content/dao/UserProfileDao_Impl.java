/*
 * Persists a single user profile in the user_profile table with Room and reads it back.
 * saveUserProfile writes synchronously, while clearUserProfile and observeUserProfile return
 * RxJava types whose SQL runs only when subscribed. LoyaltyStatus and LoginType are stored as the
 * strings their invoke() returns and rebuilt through their companions' fromString. The boolean
 * isGmNumber is stored as 0 or 1. The insert binding and the cursor read must keep the same
 * eighteen columns in step, or values land in the wrong fields.
 */
package app.content.dao;

import android.database.Cursor;

import app.content.type.ContentTypeRegistry;
import app.content.type.ContentTypeSupport;

import com.elvavio.normerex.domain.model.user.LoginType;
import com.elvavio.normerex.domain.model.user.LoyaltyStatus;
import com.elvavio.normerex.domain.model.user.UserProfile;

import java.util.Objects;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import io.reactivex.Completable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the user_profile table. Every method here does its work between database.beginTransaction() and
 * database.endTransaction(). p() is reached only after that work succeeded, and l() sits in finally so it runs
 * on every path.
 */
public final class UserProfileDao_Impl implements UserProfileDao {
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every save.
   */
  public final EntityInsertionAdapter<UserProfile> insertAdapter;

  /**
   * Only null-checked before each loyalty-status conversion; the mapping itself goes through
   * LoyaltyStatus.
   */
  public final ContentTypeRegistry loyaltyStatusConverter = new ContentTypeRegistry();

  /**
   * Only null-checked before each login-type conversion; the mapping itself goes through
   * LoginType.
   */
  public final ContentTypeSupport loginTypeConverter = new ContentTypeSupport();

  /**
   * Lets clearUserProfile reuse one compiled DELETE across calls; each acquire must be paired with
   * a release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public UserProfileDao_Impl(RoomDatabase database) {
    this.database = database;
    // Saving a profile that collides with the stored row on a key or unique constraint replaces
    // the whole row. Any field left null in the new profile is then stored as NULL, not kept from
    // the old row.
    this.insertAdapter = new EntityInsertionAdapter<UserProfile>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_profile` (`picturePath`,`firstName`,`lastName`,`email`,`phoneNumber`,`formEmail`,`formPhoneNumber`,`isGmNumber`,`gmNumber`,`loyaltyStatus`,`age`,`ageRange`,`userGender`,`userCountry`,`neolaneId`,`sub`,`loginType`,`primaryKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list, from picturePath at 1 to primaryKey at 18.
      // Adding a column means updating the query, this method and the cursor read in
      // observeUserProfile together.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        if (value.getPicturePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPicturePath());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getFormEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormEmail());
        }
        if (value.getFormPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormPhoneNumber());
        }
        // Stored as an integer, 1 for true and 0 for false; observeUserProfile turns any nonzero
        // value back into true.
        stmt.bindLong(8, value.isGmNumber() ? 1 : 0);
        if (value.getGmNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGmNumber());
        }

        // A null status binds NULL to column 10; otherwise the string from invoke() is stored.
        final LoyaltyStatus _loyaltyStatus = value.getLoyaltyStatus();
        Objects.requireNonNull(loyaltyStatusConverter);
        final String _tmp;
        if (_loyaltyStatus != null) {
          _tmp = _loyaltyStatus.invoke();
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getAge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAge());
        }
        if (value.getAgeRange() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAgeRange());
        }
        if (value.getUserGender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserGender());
        }
        if (value.getUserCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserCountry());
        }
        if (value.getNeolaneId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNeolaneId());
        }
        // sub is a nullable Long, bound as an integer rather than text.
        if (value.getSub() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSub());
        }

        // Column 17 follows the same rule as loyaltyStatus: the string from invoke(), or NULL when
        // loginType is null.
        final LoginType _loginType = value.getLoginType();
        Objects.requireNonNull(loginTypeConverter);
        final String _tmp_1;
        if (_loginType != null) {
          _tmp_1 = _loginType.invoke();
        } else {
          _tmp_1 = null;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrimaryKey());
        }
      }
    };
    // Deletes every row of user_profile and takes no arguments, so the same compiled statement can
    // serve all calls.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_profile";
        return _query;
      }
    };
  }

  @Override
  public void saveUserProfile(final UserProfile userProfile) {
    // Runs synchronously. Callers must be off the main thread and outside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertAdapter.insert(userProfile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Completable clearUserProfile() {
    // Nothing is deleted until the Completable is subscribed. Each subscription deletes all rows
    // again, which is harmless on an empty table.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction and handed back in finally after it
        // ends, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // Removes all rows. With no profile stored it affects zero rows and still completes
          // normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<UserProfile> observeUserProfile() {
    // Only the row whose primaryKey equals the fixed key SINGLE_KEY is read. A profile saved with
    // any other primaryKey is never returned.
    final String _sql = "SELECT * FROM user_profile WHERE primaryKey = \"SINGLE_KEY\"";
    // Takes zero bind arguments. It is acquired now and reused by each subscription until the
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs on subscription. A null result makes the Maybe complete empty, for example
    // after clearUserProfile or before any save.
    return new MaybeFromCallable<>(new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        // Throws when subscribed on the main thread, so the Maybe needs a background scheduler
        // unless the database allows main-thread queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // getColumnIndexOrThrow throws if the result lacks any of these columns. A schema
            // missing one fails the read instead of returning partial data.
            final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePath");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfFormEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "formEmail");
            final int _cursorIndexOfFormPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "formPhoneNumber");
            final int _cursorIndexOfIsGmNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isGmNumber");
            final int _cursorIndexOfGmNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gmNumber");
            final int _cursorIndexOfLoyaltyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyStatus");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
            final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "userGender");
            final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
            final int _cursorIndexOfNeolaneId = CursorUtil.getColumnIndexOrThrow(_cursor, "neolaneId");
            final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
            final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
            final UserProfile _result;
            // Only the first row is used; the WHERE clause expects at most one.
            if(_cursor.moveToFirst()) {
              final String _tmpPicturePath;
              if (_cursor.isNull(_cursorIndexOfPicturePath)) {
                _tmpPicturePath = null;
              } else {
                _tmpPicturePath = _cursor.getString(_cursorIndexOfPicturePath);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpFormEmail;
              if (_cursor.isNull(_cursorIndexOfFormEmail)) {
                _tmpFormEmail = null;
              } else {
                _tmpFormEmail = _cursor.getString(_cursorIndexOfFormEmail);
              }
              final String _tmpFormPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfFormPhoneNumber)) {
                _tmpFormPhoneNumber = null;
              } else {
                _tmpFormPhoneNumber = _cursor.getString(_cursorIndexOfFormPhoneNumber);
              }
              final boolean _tmpIsGmNumber;
              // Any nonzero value reads as true: 1 gives true and 0 gives false.
              _tmpIsGmNumber = _cursor.getInt(_cursorIndexOfIsGmNumber) != 0;
              final String _tmpGmNumber;
              if (_cursor.isNull(_cursorIndexOfGmNumber)) {
                _tmpGmNumber = null;
              } else {
                _tmpGmNumber = _cursor.getString(_cursorIndexOfGmNumber);
              }

              final LoyaltyStatus _tmpLoyaltyStatus;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLoyaltyStatus)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLoyaltyStatus);
              }
              Objects.requireNonNull(loyaltyStatusConverter);
              // A NULL loyaltyStatus column throws here, aborting the read so endTransaction ends
              // it without a result.
              Intrinsics.checkNotNullParameter(_tmp, "data");
              _tmpLoyaltyStatus = LoyaltyStatus.Companion.fromString(_tmp);
              final String _tmpAge;
              if (_cursor.isNull(_cursorIndexOfAge)) {
                _tmpAge = null;
              } else {
                _tmpAge = _cursor.getString(_cursorIndexOfAge);
              }
              final String _tmpAgeRange;
              if (_cursor.isNull(_cursorIndexOfAgeRange)) {
                _tmpAgeRange = null;
              } else {
                _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
              }
              final String _tmpUserGender;
              if (_cursor.isNull(_cursorIndexOfUserGender)) {
                _tmpUserGender = null;
              } else {
                _tmpUserGender = _cursor.getString(_cursorIndexOfUserGender);
              }
              final String _tmpUserCountry;
              if (_cursor.isNull(_cursorIndexOfUserCountry)) {
                _tmpUserCountry = null;
              } else {
                _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
              }
              final String _tmpNeolaneId;
              if (_cursor.isNull(_cursorIndexOfNeolaneId)) {
                _tmpNeolaneId = null;
              } else {
                _tmpNeolaneId = _cursor.getString(_cursorIndexOfNeolaneId);
              }
              // Read as a boxed Long so a NULL sub stays null instead of becoming 0.
              final Long _tmpSub;
              if (_cursor.isNull(_cursorIndexOfSub)) {
                _tmpSub = null;
              } else {
                _tmpSub = _cursor.getLong(_cursorIndexOfSub);
              }
              final LoginType _tmpLoginType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLoginType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLoginType);
              }
              // Unlike loyaltyStatus, a NULL loginType is not checked and is passed to fromString
              // as null.
              Objects.requireNonNull(loginTypeConverter);
              _tmpLoginType = LoginType.Companion.fromString(_tmp_1);
              final String _tmpPrimaryKey;
              if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
                _tmpPrimaryKey = null;
              } else {
                _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
              }
              // Constructor arguments follow the column order of the INSERT, from picturePath
              // first to primaryKey last.
              _result = new UserProfile(_tmpPicturePath,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhoneNumber,_tmpFormEmail,_tmpFormPhoneNumber,_tmpIsGmNumber,_tmpGmNumber,_tmpLoyaltyStatus,_tmpAge,_tmpAgeRange,_tmpUserGender,_tmpUserCountry,_tmpNeolaneId,_tmpSub,_tmpLoginType,_tmpPrimaryKey);
            } else {
              _result = null;
            }
            // The read is marked successful even though it changes nothing, so endTransaction
            // finishes it normally. An exception before this line ends the transaction without
            // that mark.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The pooled statement is returned only when the garbage collector finalizes this callable,
      // since the Maybe may be subscribed many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
