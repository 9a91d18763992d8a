/*
 * Implements AppDatabase on Room's open-helper machinery for a twelve-table SQLite schema, in
 * which most tables hold a key plus a serialized_data text column. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema, then passes the
 * settings to the configured open-helper factory. The delegate's onOpen stores the live database
 * and starts the invalidation tracker, which createInvalidationTracker sets up to watch the same
 * twelve tables. Eleven getters each build one DAO on first use, pass this database to its
 * constructor and cache it in a volatile field. clearAllTables empties every table in one
 * transaction, then checkpoints and compacts the file.
 */
package com.elvavio.normerex.domain.persist;

import android.content.Context;

import app.content.dao.ActivityScheduleDao;
import app.content.dao.ActivityScheduleDaoImpl;
import app.content.dao.CachedItemDao;
import app.content.dao.CachedItemDao2;
import app.content.dao.ContentDao;
import app.content.dao.ContentDaoImpl;
import app.content.dao.ContentItemDao;
import app.content.dao.DresscodesDao_Impl;
import app.content.dao.ImageDao;
import app.content.dao.ImageDao_Impl;
import app.content.dao.ResortContentDatetimeDao;
import app.content.dao.ResortContentDatetimeDaoImpl;
import app.content.dao.ResortDao;
import app.content.dao.ResortDaoImpl;
import app.content.dao.SeminarDao;
import app.content.dao.SeminarDaoImpl;
import app.content.dao.SpaAvailabilityDao;
import app.content.dao.SpaAvailabilityDaoImpl;
import app.content.dao.TaxonomyDaoImpl;
import app.content.dao.TripDaoImpl;
import app.content.dao.UserProfileDao;
import app.content.dao.UserProfileDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Every table name appears in four places that must agree: clearAllTables, dropAllTables,
 * createAllTables together with its onValidateSchema block, and createInvalidationTracker. A table
 * added to only some of them is left uncleared, undropped, unvalidated or unobserved.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Set lazily by getContentDao with a ContentDaoImpl. It is volatile so that a thread reading
     * it outside the lock sees either null or a fully built instance, never one that is only
     * partly built.
     */
    public volatile ContentDao _contentDao;
    /**
     * Set by getMenuDao with a ResortDaoImpl, using the same lazy pattern as _contentDao.
     */
    public volatile ResortDao _resortDao;
    /**
     * Set by getImageDao with an ImageDao_Impl.
     */
    public volatile ImageDao _imageDao;
    /**
     * Set by getResortDao, which stores a TaxonomyDaoImpl here under the ContentItemDao type.
     */
    public volatile ContentItemDao _contentSummaryDao;
    /**
     * Set by getParagraphDao with a SeminarDaoImpl.
     */
    public volatile SeminarDao _taxonomyDao;
    /**
     * Set by getSettingDao with a UserProfileDao_Impl.
     */
    public volatile UserProfileDao _userProfileDao;
    /**
     * Set by getUserDao with a SpaAvailabilityDaoImpl.
     */
    public volatile SpaAvailabilityDao _seminarDao;
    /**
     * Set by getBlockDao, which stores a DresscodesDao_Impl here under the CachedItemDao2 type.
     */
    public volatile CachedItemDao2 _ixdatecDao;
    /**
     * Set by getMetaDao with a ResortContentDatetimeDaoImpl.
     */
    public volatile ResortContentDatetimeDao _cacheDao;
    /**
     * Set by getCacheDao with an ActivityScheduleDaoImpl.
     */
    public volatile ActivityScheduleDao _activityScheduleDao;
    /**
     * Set by getGroupDao, which stores a TripDaoImpl here under the CachedItemDao type.
     */
    public volatile CachedItemDao _spaAvailabilityDao;

    // Empties every table in one transaction, then checkpoints the WAL and vacuums outside of a transaction.
    @Override
    public void clearAllTables() {
        // The thread check runs before the writable database is fetched, so a call on the main
        // thread fails before the file is touched.
        super.assertNotMainThread();
        // Fetching the writable database may first open the file and run create or migrate work.
        // That is one more reason this step comes after the thread check.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.assertNotMainThread();
            // All twelve deletes share this transaction. If any delete throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // every table back, so the tables are never left partly cleared.
            super.beginTransaction();
            // The order of the deletes does not matter, because no table in this schema declares a
            // foreign key to another.
            _db.execSQL("DELETE FROM `content`");
            _db.execSQL("DELETE FROM `resorts`");
            _db.execSQL("DELETE FROM `images2`");
            _db.execSQL("DELETE FROM `content_summary`");
            _db.execSQL("DELETE FROM `taxonomy`");
            _db.execSQL("DELETE FROM `seminars`");
            _db.execSQL("DELETE FROM `user_profile`");
            _db.execSQL("DELETE FROM `spa_availability`");
            _db.execSQL("DELETE FROM `dresscodes`");
            _db.execSQL("DELETE FROM `cache_resort_content_datetime`");
            _db.execSQL("DELETE FROM `activity_schedule`");
            _db.execSQL("DELETE FROM `trip`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction has to run before the checkpoint and VACUUM below, which are meant to
            // work with no transaction open. Because they sit in the finally block, they also run
            // when a delete failed and everything was rolled back.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
            // transaction on this connection, the nested endTransaction above leaves it open, and
            // the compaction is skipped rather than throwing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 8 passed to the delegate is the schema version. RoomOpenHelper uses it with the two
        // hash strings at the end of this call to decide whether opening the file means creating
        // it, migrating it or only validating it.
        final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            // Drops all tables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets the drop succeed even on a file where some of these tables were
                // never created.
                _db.execSQL("DROP TABLE IF EXISTS `content`");
                _db.execSQL("DROP TABLE IF EXISTS `resorts`");
                _db.execSQL("DROP TABLE IF EXISTS `images2`");
                _db.execSQL("DROP TABLE IF EXISTS `content_summary`");
                _db.execSQL("DROP TABLE IF EXISTS `taxonomy`");
                _db.execSQL("DROP TABLE IF EXISTS `seminars`");
                _db.execSQL("DROP TABLE IF EXISTS `user_profile`");
                _db.execSQL("DROP TABLE IF EXISTS `spa_availability`");
                _db.execSQL("DROP TABLE IF EXISTS `dresscodes`");
                _db.execSQL("DROP TABLE IF EXISTS `cache_resort_content_datetime`");
                _db.execSQL("DROP TABLE IF EXISTS `activity_schedule`");
                _db.execSQL("DROP TABLE IF EXISTS `trip`");
                // The loop only checks that each registered callback is non-null. It invokes no
                // method on any of them.
                final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Called after the tables were created.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // As in dropAllTables, each callback is only checked for null, and the database
                // passed in is not handed to any of them.
                final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Called when the database is opened: keeps it and notifies the callbacks.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored first, so that later work on this instance,
                // including the tracker setup on the next line, uses the connection that was just
                // opened.
                AppDatabase_Impl.this.mDatabase = _db;
                // The invalidation tracker is prepared on this connection before the callbacks
                // below are notified.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Here, unlike in onCreate and dropAllTables, each callback does receive
                        // onOpen with the open database, in the order the callbacks are listed.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Creates all tables and indices and records the schema identity hash.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // resort_id is nullable in content but NOT NULL in content_summary.
                // onValidateSchema mirrors each choice, so a change to either CREATE statement
                // must be matched in its validation block.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`id` TEXT NOT NULL, `resort_id` TEXT, `template_type` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Each index created here must also be listed in the matching table block of
                // onValidateSchema, or a freshly created file no longer compares equal.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_resort_id` ON `content` (`resort_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_template_type` ON `content` (`template_type`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `resorts` (`resortId` TEXT NOT NULL, `changed` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`resortId`))");
                // images2 is keyed on the pair (fid, format), so one fid can have one row per
                // format. Inserting the same pair twice collides on the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `images2` (`fid` TEXT NOT NULL, `format` TEXT NOT NULL, `_rawUrl` TEXT NOT NULL, `_baseUrl` TEXT NOT NULL, `lastChanged` TEXT NOT NULL, PRIMARY KEY(`fid`, `format`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `content_summary` (`id` TEXT NOT NULL, `resort_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `titleSearch` TEXT NOT NULL, `descriptionSearch` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_summary_resort_id` ON `content_summary` (`resort_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `taxonomy` (`taxonomyId` TEXT NOT NULL, `vid` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`taxonomyId`))");
                // seminar_id is the whole primary key, and the index created next covers that same
                // single column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `seminars` (`seminar_id` INTEGER NOT NULL, `resort_id` TEXT NOT NULL, `resort_code` TEXT NOT NULL, `attendee_id` TEXT NOT NULL, `attendee_token` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`seminar_id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_seminars_seminar_id` ON `seminars` (`seminar_id`)");
                // primaryKey is the only key column and comes last. picturePath, age, ageRange,
                // userGender, userCountry, neolaneId, sub and loginType are the only nullable
                // columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`picturePath` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `formEmail` TEXT NOT NULL, `formPhoneNumber` TEXT NOT NULL, `isGmNumber` INTEGER NOT NULL, `gmNumber` TEXT NOT NULL, `loyaltyStatus` TEXT NOT NULL, `age` TEXT, `ageRange` TEXT, `userGender` TEXT, `userCountry` TEXT, `neolaneId` TEXT, `sub` INTEGER, `loginType` TEXT, `primaryKey` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
                // spa_availability is keyed on (trip_id, activity_id), so a trip holds at most one
                // row per activity, along with its INTEGER updatedAt.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `spa_availability` (`trip_id` INTEGER NOT NULL, `activity_id` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`trip_id`, `activity_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dresscodes` (`resortId` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`resortId`))");
                // This table holds one INTEGER lastCmsPoll value per resortId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_resort_content_datetime` (`resortId` TEXT NOT NULL, `lastCmsPoll` INTEGER NOT NULL, PRIMARY KEY(`resortId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_schedule` (`resortId` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`resortId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trip` (`id` INTEGER NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table stores the schema identity hash, which RoomOpenHelper reads
                // back on later opens to compare with the schema it expects.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row. The hash written here is
                // the same string as the first hash passed to RoomOpenHelper at the end of this
                // delegate, so the two must be changed together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a954d88b51058dc1c17a36db8b78a264')");
            }

            // No work is done after a migration finishes.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}

            // Runs before a migration.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text-search sync triggers are dropped before migration steps alter tables,
                // so no stale trigger fires during the migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes the name, the SQL type, the NOT NULL flag, the column's
                // position in the primary key (0 means it is not part of it) and a default value.
                // The default is null here because no CREATE statement has a DEFAULT clause, and
                // every column passes the same constant as the last argument. Each map's capacity
                // equals the number of columns put into it.
                final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(4);
                // id gets key position 1 because it alone forms PRIMARY KEY(`id`).
                _columnsContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // resort_id is given as nullable (false), matching the CREATE statement for
                // content.
                _columnsContent.put("resort_id", new TableInfo.Column("resort_id", "TEXT", false, 0, null, 1));
                _columnsContent.put("template_type", new TableInfo.Column("template_type", "TEXT", true, 0, null, 1));
                _columnsContent.put("serialized_data", new TableInfo.Column("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(2);
                // Index entries mirror the CREATE INDEX statements. The false means none is
                // declared UNIQUE. (Room 2.2.5's Index takes no order list; the statements name none, and
                // ascending is SQLite's default.)
                _indicesContent.add(new TableInfo.Index("index_content_resort_id", false, Arrays.asList("resort_id")));
                _indicesContent.add(new TableInfo.Index("index_content_template_type", false, Arrays.asList("template_type")));
                // The expected layout is built from the columns, from an empty foreign-key set and
                // from the two indices listed above.
                final TableInfo _infoContent = new TableInfo("content", _columnsContent, _foreignKeysContent, _indicesContent);
                // TableInfo.read inspects the table as it exists in the file. equals then compares
                // columns, foreign keys and indices, so any difference from the CREATE statements
                // fails the check.
                final TableInfo _existingContent = TableInfo.read(_db, "content");
                // The method returns at the first table that does not match. Only that table's
                // expected and found layouts reach the message, even if later tables also differ.
                if (!_infoContent.equals(_existingContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "content(com.elvavio.normerex.domain.persist.model.PersistedContentSerialized).\n"
                            + " Expected:\n" + _infoContent + "\n"
                            + " Found:\n" + _existingContent);
                }
                // resorts has no indices, so both of its sets start empty. Only resortId carries a
                // key position.
                final HashMap<String, TableInfo.Column> _columnsResorts = new HashMap<String, TableInfo.Column>(3);
                _columnsResorts.put("resortId", new TableInfo.Column("resortId", "TEXT", true, 1, null, 1));
                _columnsResorts.put("changed", new TableInfo.Column("changed", "TEXT", true, 0, null, 1));
                _columnsResorts.put("serialized_data", new TableInfo.Column("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysResorts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesResorts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoResorts = new TableInfo("resorts", _columnsResorts, _foreignKeysResorts, _indicesResorts);
                final TableInfo _existingResorts = TableInfo.read(_db, "resorts");
                if (!_infoResorts.equals(_existingResorts)) {
                    return new RoomOpenHelper.ValidationResult(false, "resorts(com.elvavio.normerex.domain.persist.model.PersistedResortSerialized).\n"
                            + " Expected:\n" + _infoResorts + "\n"
                            + " Found:\n" + _existingResorts);
                }
                final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(5);
                // fid and format get key positions 1 and 2, matching their order in PRIMARY
                // KEY(`fid`, `format`).
                _columnsImages.put("fid", new TableInfo.Column("fid", "TEXT", true, 1, null, 1));
                _columnsImages.put("format", new TableInfo.Column("format", "TEXT", true, 2, null, 1));
                _columnsImages.put("_rawUrl", new TableInfo.Column("_rawUrl", "TEXT", true, 0, null, 1));
                _columnsImages.put("_baseUrl", new TableInfo.Column("_baseUrl", "TEXT", true, 0, null, 1));
                _columnsImages.put("lastChanged", new TableInfo.Column("lastChanged", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImages = new TableInfo("images2", _columnsImages, _foreignKeysImages, _indicesImages);
                final TableInfo _existingImages = TableInfo.read(_db, "images2");
                if (!_infoImages.equals(_existingImages)) {
                    return new RoomOpenHelper.ValidationResult(false, "images2(com.elvavio.normerex.domain.model.Image).\n"
                            + " Expected:\n" + _infoImages + "\n"
                            + " Found:\n" + _existingImages);
                }
                final HashMap<String, TableInfo.Column> _columnsContentSummary = new HashMap<String, TableInfo.Column>(7);
                _columnsContentSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // Unlike in content, resort_id here is NOT NULL (true), as its CREATE statement
                // declares.
                _columnsContentSummary.put("resort_id", new TableInfo.Column("resort_id", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("titleSearch", new TableInfo.Column("titleSearch", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("descriptionSearch", new TableInfo.Column("descriptionSearch", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentSummary = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentSummary = new HashSet<TableInfo.Index>(1);
                // This is the single index on content_summary, matching
                // index_content_summary_resort_id in createAllTables.
                _indicesContentSummary.add(new TableInfo.Index("index_content_summary_resort_id", false, Arrays.asList("resort_id")));
                final TableInfo _infoContentSummary = new TableInfo("content_summary", _columnsContentSummary, _foreignKeysContentSummary, _indicesContentSummary);
                final TableInfo _existingContentSummary = TableInfo.read(_db, "content_summary");
                if (!_infoContentSummary.equals(_existingContentSummary)) {
                    return new RoomOpenHelper.ValidationResult(false, "content_summary(com.elvavio.normerex.domain.model.content.ContentSummary).\n"
                            + " Expected:\n" + _infoContentSummary + "\n"
                            + " Found:\n" + _existingContentSummary);
                }
                final HashMap<String, TableInfo.Column> _columnsTaxonomy = new HashMap<String, TableInfo.Column>(3);
                _columnsTaxonomy.put("taxonomyId", new TableInfo.Column("taxonomyId", "TEXT", true, 1, null, 1));
                _columnsTaxonomy.put("vid", new TableInfo.Column("vid", "TEXT", true, 0, null, 1));
                _columnsTaxonomy.put("serialized_data", new TableInfo.Column("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTaxonomy = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTaxonomy = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaxonomy = new TableInfo("taxonomy", _columnsTaxonomy, _foreignKeysTaxonomy, _indicesTaxonomy);
                final TableInfo _existingTaxonomy = TableInfo.read(_db, "taxonomy");
                if (!_infoTaxonomy.equals(_existingTaxonomy)) {
                    return new RoomOpenHelper.ValidationResult(false, "taxonomy(com.elvavio.normerex.domain.persist.model.PersistedTaxonomySerialized).\n"
                            + " Expected:\n" + _infoTaxonomy + "\n"
                            + " Found:\n" + _existingTaxonomy);
                }
                final HashMap<String, TableInfo.Column> _columnsSeminars = new HashMap<String, TableInfo.Column>(6);
                // seminar_id is an INTEGER primary key, unlike the TEXT keys of most other tables.
                _columnsSeminars.put("seminar_id", new TableInfo.Column("seminar_id", "INTEGER", true, 1, null, 1));
                _columnsSeminars.put("resort_id", new TableInfo.Column("resort_id", "TEXT", true, 0, null, 1));
                _columnsSeminars.put("resort_code", new TableInfo.Column("resort_code", "TEXT", true, 0, null, 1));
                _columnsSeminars.put("attendee_id", new TableInfo.Column("attendee_id", "TEXT", true, 0, null, 1));
                _columnsSeminars.put("attendee_token", new TableInfo.Column("attendee_token", "TEXT", true, 0, null, 1));
                _columnsSeminars.put("serialized_data", new TableInfo.Column("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeminars = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeminars = new HashSet<TableInfo.Index>(1);
                // This entry mirrors the extra index on seminar_id, which is also the key column.
                _indicesSeminars.add(new TableInfo.Index("index_seminars_seminar_id", false, Arrays.asList("seminar_id")));
                final TableInfo _infoSeminars = new TableInfo("seminars", _columnsSeminars, _foreignKeysSeminars, _indicesSeminars);
                final TableInfo _existingSeminars = TableInfo.read(_db, "seminars");
                if (!_infoSeminars.equals(_existingSeminars)) {
                    return new RoomOpenHelper.ValidationResult(false, "seminars(com.elvavio.normerex.domain.persist.model.PersistedSeminarSerialized).\n"
                            + " Expected:\n" + _infoSeminars + "\n"
                            + " Found:\n" + _existingSeminars);
                }
                // The capacity of 18 matches the eighteen columns put below.
                final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(18);
                _columnsUserProfile.put("picturePath", new TableInfo.Column("picturePath", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("formEmail", new TableInfo.Column("formEmail", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("formPhoneNumber", new TableInfo.Column("formPhoneNumber", "TEXT", true, 0, null, 1));
                // isGmNumber is INTEGER NOT NULL, so every stored profile needs a value for it.
                _columnsUserProfile.put("isGmNumber", new TableInfo.Column("isGmNumber", "INTEGER", true, 0, null, 1));
                _columnsUserProfile.put("gmNumber", new TableInfo.Column("gmNumber", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("loyaltyStatus", new TableInfo.Column("loyaltyStatus", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("ageRange", new TableInfo.Column("ageRange", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("userGender", new TableInfo.Column("userGender", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("userCountry", new TableInfo.Column("userCountry", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("neolaneId", new TableInfo.Column("neolaneId", "TEXT", false, 0, null, 1));
                // sub is the only nullable INTEGER column in user_profile.
                _columnsUserProfile.put("sub", new TableInfo.Column("sub", "INTEGER", false, 0, null, 1));
                _columnsUserProfile.put("loginType", new TableInfo.Column("loginType", "TEXT", false, 0, null, 1));
                // primaryKey is the single key column, at position 1.
                _columnsUserProfile.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
                final TableInfo _existingUserProfile = TableInfo.read(_db, "user_profile");
                if (!_infoUserProfile.equals(_existingUserProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_profile(com.elvavio.normerex.domain.model.user.UserProfile).\n"
                            + " Expected:\n" + _infoUserProfile + "\n"
                            + " Found:\n" + _existingUserProfile);
                }
                final HashMap<String, TableInfo.Column> _columnsSpaAvailability = new HashMap<String, TableInfo.Column>(4);
                // trip_id and activity_id take key positions 1 and 2, matching PRIMARY
                // KEY(`trip_id`, `activity_id`).
                _columnsSpaAvailability.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", true, 1, null, 1));
                _columnsSpaAvailability.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 2, null, 1));
                _columnsSpaAvailability.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                _columnsSpaAvailability.put("serialized_data", new TableInfo.Column("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpaAvailability = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpaAvailability = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpaAvailability = new TableInfo("spa_availability", _columnsSpaAvailability, _foreignKeysSpaAvailability, _indicesSpaAvailability);
                final TableInfo _existingSpaAvailability = TableInfo.read(_db, "spa_availability");
                if (!_infoSpaAvailability.equals(_existingSpaAvailability)) {
                    return new RoomOpenHelper.ValidationResult(false, "spa_availability(com.elvavio.normerex.domain.persist.model.PersistedSpaAvailabilitySerialized).\n"
                            + " Expected:\n" + _infoSpaAvailability + "\n"
                            + " Found:\n" + _existingSpaAvailability);
                }
                final HashMap<String, TableInfo.Column> _columnsDresscodes = new HashMap<String, TableInfo.Column>(2);
                _columnsDresscodes.put("resortId", new TableInfo.Column("resortId", "TEXT", true, 1, null, 1));
                _columnsDresscodes.put("serialized_data", new TableInfo.Column("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDresscodes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDresscodes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDresscodes = new TableInfo("dresscodes", _columnsDresscodes, _foreignKeysDresscodes, _indicesDresscodes);
                final TableInfo _existingDresscodes = TableInfo.read(_db, "dresscodes");
                if (!_infoDresscodes.equals(_existingDresscodes)) {
                    return new RoomOpenHelper.ValidationResult(false, "dresscodes(com.elvavio.normerex.domain.persist.model.PersistedDresscodesSerialized).\n"
                            + " Expected:\n" + _infoDresscodes + "\n"
                            + " Found:\n" + _existingDresscodes);
                }
                final HashMap<String, TableInfo.Column> _columnsCacheResortContentDatetime = new HashMap<String, TableInfo.Column>(2);
                _columnsCacheResortContentDatetime.put("resortId", new TableInfo.Column("resortId", "TEXT", true, 1, null, 1));
                // lastCmsPoll is INTEGER NOT NULL, so each resortId row has exactly one poll
                // value.
                _columnsCacheResortContentDatetime.put("lastCmsPoll", new TableInfo.Column("lastCmsPoll", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCacheResortContentDatetime = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCacheResortContentDatetime = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCacheResortContentDatetime = new TableInfo("cache_resort_content_datetime", _columnsCacheResortContentDatetime, _foreignKeysCacheResortContentDatetime, _indicesCacheResortContentDatetime);
                final TableInfo _existingCacheResortContentDatetime = TableInfo.read(_db, "cache_resort_content_datetime");
                if (!_infoCacheResortContentDatetime.equals(_existingCacheResortContentDatetime)) {
                    return new RoomOpenHelper.ValidationResult(false, "cache_resort_content_datetime(com.elvavio.normerex.domain.persist.model.PersistedCacheResortContentDateTime).\n"
                            + " Expected:\n" + _infoCacheResortContentDatetime + "\n"
                            + " Found:\n" + _existingCacheResortContentDatetime);
                }
                final HashMap<String, TableInfo.Column> _columnsActivitySchedule = new HashMap<String, TableInfo.Column>(2);
                _columnsActivitySchedule.put("resortId", new TableInfo.Column("resortId", "TEXT", true, 1, null, 1));
                _columnsActivitySchedule.put("serialized_data", new TableInfo.Column("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivitySchedule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivitySchedule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivitySchedule = new TableInfo("activity_schedule", _columnsActivitySchedule, _foreignKeysActivitySchedule, _indicesActivitySchedule);
                final TableInfo _existingActivitySchedule = TableInfo.read(_db, "activity_schedule");
                if (!_infoActivitySchedule.equals(_existingActivitySchedule)) {
                    return new RoomOpenHelper.ValidationResult(false, "activity_schedule(com.elvavio.normerex.domain.persist.model.PersistedActivityScheduleSerialized).\n"
                            + " Expected:\n" + _infoActivitySchedule + "\n"
                            + " Found:\n" + _existingActivitySchedule);
                }
                final HashMap<String, TableInfo.Column> _columnsTrip = new HashMap<String, TableInfo.Column>(2);
                // id is an INTEGER key, and the table's only other column is serialized_data.
                _columnsTrip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTrip.put("serialized_data", new TableInfo.Column("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrip = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrip = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrip = new TableInfo("trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
                final TableInfo _existingTrip = TableInfo.read(_db, "trip");
                if (!_infoTrip.equals(_existingTrip)) {
                    return new RoomOpenHelper.ValidationResult(false, "trip(com.elvavio.normerex.domain.persist.model.PersistedTripSerialized).\n"
                            + " Expected:\n" + _infoTrip + "\n"
                            + " Found:\n" + _existingTrip);
                }
                // This point is reached only when all twelve tables matched, and a null message
                // goes with a valid result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a954d88b51058dc1c17a36db8b78a264", "4880bf6bd01abc657b50082418f16e86");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context is rejected here, before the helper configuration is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The name is passed through unchanged. The RoomOpenHelper callback built above is what
        // receives create, upgrade and open events from the platform helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
        // The factory taken from the configuration chooses which SupportSQLiteOpenHelper
        // implementation is used. This method only supplies its settings and callback.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no full-text shadow tables and no views.
        // Only the twelve real tables listed below are observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the tables in createAllTables. A table left out of this list
        // would never notify observers when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content","resorts","images2","content_summary","taxonomy","seminars","user_profile","spa_availability","dresscodes","cache_resort_content_datetime","activity_schedule","trip");
    }

    // Room 2.2.5 has no auto-migrations and does not ask for the type converters: kept as a plain method.
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map is built on every call, with an empty converter list for each of the eleven
        // DAO interfaces, one for each DAO field.
        final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
        _typesMap.put(ContentDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(ResortDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(ImageDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(ContentItemDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(SeminarDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(UserProfileDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(SpaAvailabilityDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(CachedItemDao2.class, Collections.<Class<?>>emptyList());
        _typesMap.put(ResortContentDatetimeDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(ActivityScheduleDao.class, Collections.<Class<?>>emptyList());
        _typesMap.put(CachedItemDao.class, Collections.<Class<?>>emptyList());
        return _typesMap;
    }

    /**
     * This uses double-checked locking. Once the field is set, the unsynchronized read returns it
     * with no lock taken. Inside the lock the field is read again, so if two threads both see
     * null, the first to enter builds a ContentDaoImpl and the second returns that same instance.
     */
    @Override
    public ContentDao getContentDao() {
        if (_contentDao != null) {
            return _contentDao;
        } else {
            synchronized(this) {
                if(_contentDao == null) {
                    // The DAO is given this database, so its work goes through this instance.
                    _contentDao = new ContentDaoImpl(this);
                }
                return _contentDao;
            }
        }
    }

    /**
     * This follows the same locking pattern as getContentDao. The first call stores a
     * ResortDaoImpl in _resortDao, and later calls return that one instance.
     */
    @Override
    public ResortDao getMenuDao() {
        if (_resortDao != null) {
            return _resortDao;
        } else {
            synchronized(this) {
                if(_resortDao == null) {
                    _resortDao = new ResortDaoImpl(this);
                }
                return _resortDao;
            }
        }
    }

    /**
     * This uses the same pattern, building one ImageDao_Impl over this database on first use.
     */
    @Override
    public ImageDao getImageDao() {
        if (_imageDao != null) {
            return _imageDao;
        } else {
            synchronized(this) {
                if(_imageDao == null) {
                    _imageDao = new ImageDao_Impl(this);
                }
                return _imageDao;
            }
        }
    }

    /**
     * The returned ContentItemDao is the TaxonomyDaoImpl held in _contentSummaryDao, built under
     * the lock on the first call.
     */
    @Override
    public ContentItemDao getResortDao() {
        if (_contentSummaryDao != null) {
            return _contentSummaryDao;
        } else {
            synchronized(this) {
                if(_contentSummaryDao == null) {
                    _contentSummaryDao = new TaxonomyDaoImpl(this);
                }
                return _contentSummaryDao;
            }
        }
    }

    /**
     * This returns the SeminarDao held in _taxonomyDao, created once as a SeminarDaoImpl over this
     * database.
     */
    @Override
    public SeminarDao getParagraphDao() {
        if (_taxonomyDao != null) {
            return _taxonomyDao;
        } else {
            synchronized(this) {
                if(_taxonomyDao == null) {
                    _taxonomyDao = new SeminarDaoImpl(this);
                }
                return _taxonomyDao;
            }
        }
    }

    /**
     * This returns the single UserProfileDao_Impl kept in _userProfileDao, created under the lock
     * on first use.
     */
    @Override
    public UserProfileDao getSettingDao() {
        if (_userProfileDao != null) {
            return _userProfileDao;
        } else {
            synchronized(this) {
                if(_userProfileDao == null) {
                    _userProfileDao = new UserProfileDao_Impl(this);
                }
                return _userProfileDao;
            }
        }
    }

    /**
     * This returns the SpaAvailabilityDao kept in _seminarDao, built once as a
     * SpaAvailabilityDaoImpl.
     */
    @Override
    public SpaAvailabilityDao getUserDao() {
        if (_seminarDao != null) {
            return _seminarDao;
        } else {
            synchronized(this) {
                if(_seminarDao == null) {
                    _seminarDao = new SpaAvailabilityDaoImpl(this);
                }
                return _seminarDao;
            }
        }
    }

    /**
     * The returned CachedItemDao2 is a DresscodesDao_Impl held in _ixdatecDao and created on the
     * first call.
     */
    @Override
    public CachedItemDao2 getBlockDao() {
        if (_ixdatecDao != null) {
            return _ixdatecDao;
        } else {
            synchronized(this) {
                if(_ixdatecDao == null) {
                    _ixdatecDao = new DresscodesDao_Impl(this);
                }
                return _ixdatecDao;
            }
        }
    }

    /**
     * This returns the ResortContentDatetimeDao kept in _cacheDao, built once as a
     * ResortContentDatetimeDaoImpl.
     */
    @Override
    public ResortContentDatetimeDao getMetaDao() {
        if (_cacheDao != null) {
            return _cacheDao;
        } else {
            synchronized(this) {
                if(_cacheDao == null) {
                    _cacheDao = new ResortContentDatetimeDaoImpl(this);
                }
                return _cacheDao;
            }
        }
    }

    /**
     * This returns the ActivityScheduleDao kept in _activityScheduleDao, created under the lock on
     * first use.
     */
    @Override
    public ActivityScheduleDao getCacheDao() {
        if (_activityScheduleDao != null) {
            return _activityScheduleDao;
        } else {
            synchronized(this) {
                if(_activityScheduleDao == null) {
                    _activityScheduleDao = new ActivityScheduleDaoImpl(this);
                }
                return _activityScheduleDao;
            }
        }
    }

    /**
     * The returned CachedItemDao is a TripDaoImpl held in _spaAvailabilityDao. Like every other
     * getter here, it is built once and then reused.
     */
    @Override
    public CachedItemDao getGroupDao() {
        if (_spaAvailabilityDao != null) {
            return _spaAvailabilityDao;
        } else {
            synchronized(this) {
                if(_spaAvailabilityDao == null) {
                    _spaAvailabilityDao = new TripDaoImpl(this);
                }
                return _spaAvailabilityDao;
            }
        }
    }
}
