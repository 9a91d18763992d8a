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

import p2.t.l;
import p2.t.m;

/**
 * Defines twelve tables and hands out eleven DAOs, each created on first request and kept for the
 * life of this object.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field is written once under the lock on this and otherwise read without it.
     * volatile makes a DAO published by one thread visible, fully built, to the others. Go by the
     * getter that fills each field rather than its name; for example, _taxonomyDao holds the
     * SeminarDao from getParagraphDao.
     */
    public volatile ContentDao _contentDao;
    public volatile ResortDao _resortDao;
    public volatile ImageDao _imageDao;
    public volatile ContentItemDao _contentSummaryDao;
    public volatile SeminarDao _taxonomyDao;
    public volatile UserProfileDao _userProfileDao;
    public volatile SpaAvailabilityDao _seminarDao;
    public volatile CachedItemDao2 _ixdatecDao;
    public volatile ResortContentDatetimeDao _cacheDao;
    public volatile ActivityScheduleDao _activityScheduleDao;
    public volatile CachedItemDao _spaAvailabilityDao;

    // Empties every table in one transaction, then checkpoints the WAL and vacuums outside of a transaction.
    @Override
    public void c() {
        a();
        final p2.v.a.b _db = d_3.i0();
        // The finally block runs even when a DELETE throws, so l(), the checkpoint and the VACUUM
        // attempt also happen on failure.
        try {
            a();
            k();
            // No table declares a foreign key, and every foreign key set in g(...) is empty, so
            // these deletes can run in any order.
            _db.t("DELETE FROM `content`");
            _db.t("DELETE FROM `resorts`");
            _db.t("DELETE FROM `images2`");
            _db.t("DELETE FROM `content_summary`");
            _db.t("DELETE FROM `taxonomy`");
            _db.t("DELETE FROM `seminars`");
            _db.t("DELETE FROM `user_profile`");
            _db.t("DELETE FROM `spa_availability`");
            _db.t("DELETE FROM `dresscodes`");
            _db.t("DELETE FROM `cache_resort_content_datetime`");
            _db.t("DELETE FROM `activity_schedule`");
            _db.t("DELETE FROM `trip`");
            p();
        } finally {
            l();
            // wal_checkpoint(FULL) writes the write-ahead log back into the main database file.
            // Only that effect is wanted, so the returned object is closed at once.
            _db.l0("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM while a transaction is open, so it is issued only here, after
            // the DELETE block, and only when L() returns false.
            if (!_db.L()) {
                _db.t("VACUUM");
            }
        }
    }

    /**
     * Each of the twelve tables is named in five places that must agree: the CREATE statements in
     * a(...), the DROP list in b(...), the layout checks in g(...), the DELETE list in c() and the
     * name list in e(). If a table is changed in one place but not the others, g(...) reports a
     * mismatch or c() leaves rows behind.
     */
    @Override
    public p2.v.a.c f(p2.t.c configuration) {
        final m _openHelper = new m(configuration, new m.a(8) {
            // Drops all tables.
            @Override
            public void b(p2.v.a.b _db) {
                _db.t("DROP TABLE IF EXISTS `content`");
                _db.t("DROP TABLE IF EXISTS `resorts`");
                _db.t("DROP TABLE IF EXISTS `images2`");
                _db.t("DROP TABLE IF EXISTS `content_summary`");
                _db.t("DROP TABLE IF EXISTS `taxonomy`");
                _db.t("DROP TABLE IF EXISTS `seminars`");
                _db.t("DROP TABLE IF EXISTS `user_profile`");
                _db.t("DROP TABLE IF EXISTS `spa_availability`");
                _db.t("DROP TABLE IF EXISTS `dresscodes`");
                _db.t("DROP TABLE IF EXISTS `cache_resort_content_datetime`");
                _db.t("DROP TABLE IF EXISTS `activity_schedule`");
                _db.t("DROP TABLE IF EXISTS `trip`");
                final List<l.b> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Each registered callback is only checked for null here, and nothing is
                        // called on it. A null entry throws NullPointerException after the tables
                        // have already been dropped.
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            // Called after the tables were created.
            @Override
            public void c(p2.v.a.b _db) {
                final List<l.b> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Same null check with no call; a null entry throws NullPointerException.
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            // Called when the database is opened: keeps it and notifies the callbacks.
            @Override
            public void d(p2.v.a.b _db) {
                // a_4 is assigned before m(_db) and the callbacks run, so it is already set when
                // any of them is reached.
                AppDatabase_Impl.this.a_4 = _db;
                AppDatabase_Impl.this.m(_db);
                final List<l.b> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Unlike b(...) and c(...), this loop calls a(_db) on each callback. It
                        // rereads g for each element, bounded by the size taken when the loop
                        // starts, and a null entry throws NullPointerException.
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            // Creates all tables and indices and records the schema identity hash.
            @Override
            public void a(p2.v.a.b _db) {
                // Every statement uses IF NOT EXISTS, so on a database that already holds some of
                // these tables only the missing ones are added. Existing tables keep their old
                // layout, which the checks in g(...) compare against the expected one.
                _db.t("CREATE TABLE IF NOT EXISTS `content` (`id` TEXT NOT NULL, `resort_id` TEXT, `template_type` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.t("CREATE INDEX IF NOT EXISTS `index_content_resort_id` ON `content` (`resort_id`)");
                _db.t("CREATE INDEX IF NOT EXISTS `index_content_template_type` ON `content` (`template_type`)");
                _db.t("CREATE TABLE IF NOT EXISTS `resorts` (`resortId` TEXT NOT NULL, `changed` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`resortId`))");
                // One row per (fid, format) pair, so the same fid can be stored once for each
                // format.
                _db.t("CREATE TABLE IF NOT EXISTS `images2` (`fid` TEXT NOT NULL, `format` TEXT NOT NULL, `_rawUrl` TEXT NOT NULL, `_baseUrl` TEXT NOT NULL, `lastChanged` TEXT NOT NULL, PRIMARY KEY(`fid`, `format`))");
                _db.t("CREATE TABLE IF NOT EXISTS `content_summary` (`id` TEXT NOT NULL, `resort_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `titleSearch` TEXT NOT NULL, `descriptionSearch` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.t("CREATE INDEX IF NOT EXISTS `index_content_summary_resort_id` ON `content_summary` (`resort_id`)");
                _db.t("CREATE TABLE IF NOT EXISTS `taxonomy` (`taxonomyId` TEXT NOT NULL, `vid` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`taxonomyId`))");
                _db.t("CREATE TABLE IF NOT EXISTS `seminars` (`seminar_id` INTEGER NOT NULL, `resort_id` TEXT NOT NULL, `resort_code` TEXT NOT NULL, `attendee_id` TEXT NOT NULL, `attendee_token` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`seminar_id`))");
                _db.t("CREATE INDEX IF NOT EXISTS `index_seminars_seminar_id` ON `seminars` (`seminar_id`)");
                _db.t("CREATE TABLE IF NOT EXISTS `user_profile` (`picturePath` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `formEmail` TEXT NOT NULL, `formPhoneNumber` TEXT NOT NULL, `isGmNumber` INTEGER NOT NULL, `gmNumber` TEXT NOT NULL, `loyaltyStatus` TEXT NOT NULL, `age` TEXT, `ageRange` TEXT, `userGender` TEXT, `userCountry` TEXT, `neolaneId` TEXT, `sub` INTEGER, `loginType` TEXT, `primaryKey` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
                // One row per (trip_id, activity_id) pair.
                _db.t("CREATE TABLE IF NOT EXISTS `spa_availability` (`trip_id` INTEGER NOT NULL, `activity_id` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`trip_id`, `activity_id`))");
                _db.t("CREATE TABLE IF NOT EXISTS `dresscodes` (`resortId` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`resortId`))");
                _db.t("CREATE TABLE IF NOT EXISTS `cache_resort_content_datetime` (`resortId` TEXT NOT NULL, `lastCmsPoll` INTEGER NOT NULL, PRIMARY KEY(`resortId`))");
                _db.t("CREATE TABLE IF NOT EXISTS `activity_schedule` (`resortId` TEXT NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`resortId`))");
                _db.t("CREATE TABLE IF NOT EXISTS `trip` (`id` INTEGER NOT NULL, `serialized_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored under the fixed id 42 is the same literal passed as the first
                // hash after this callback object, and the two must stay equal. INSERT OR REPLACE
                // on that fixed key keeps exactly one row, however often the tables are created.
                _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a954d88b51058dc1c17a36db8b78a264')");
            }

            @Override
            public void e(p2.v.a.b _db) {}

            // Runs before a migration.
            @Override
            public void f(p2.v.a.b _db) {
                p2.t.v.b.a(_db);
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            public m.b g(p2.v.a.b _db) {
                // Every column descriptor mirrors its CREATE TABLE. The third argument is true
                // exactly for NOT NULL columns, and the fourth is the column's place in the
                // PRIMARY KEY, or 0 if it is not part of it. For content, id gives (true, 1) and
                // the nullable resort_id gives (false, 0).
                final HashMap<String, p2.t.v.d.a> _columnsContent = new HashMap<String, p2.t.v.d.a>(4);
                _columnsContent.put("id", new p2.t.v.d.a("id", "TEXT", true, 1, null, 1));
                _columnsContent.put("resort_id", new p2.t.v.d.a("resort_id", "TEXT", false, 0, null, 1));
                _columnsContent.put("template_type", new p2.t.v.d.a("template_type", "TEXT", true, 0, null, 1));
                _columnsContent.put("serialized_data", new p2.t.v.d.a("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysContent = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesContent = new HashSet<p2.t.v.d.d_2>(2);
                // Index entries mirror the CREATE INDEX statements. The false means none is
                // declared UNIQUE, and "ASC" is given because the statements name no order and
                // ascending is SQLite's default.
                _indicesContent.add(new p2.t.v.d.d_2("index_content_resort_id", false, Arrays.asList("resort_id"), Arrays.asList("ASC")));
                _indicesContent.add(new p2.t.v.d.d_2("index_content_template_type", false, Arrays.asList("template_type"), Arrays.asList("ASC")));
                final p2.t.v.d _infoContent = new p2.t.v.d("content", _columnsContent, _foreignKeysContent, _indicesContent);
                final p2.t.v.d _existingContent = p2.t.v.d.a(_db, "content");
                // Checks stop at the first table that differs, so the returned message names only
                // that table even when later tables differ as well.
                if (!_infoContent.equals(_existingContent)) {
                    return new m.b(false, "content(com.elvavio.normerex.domain.persist.model.PersistedContentSerialized).\n"
                            + " Expected:\n" + _infoContent + "\n"
                            + " Found:\n" + _existingContent);
                }
                final HashMap<String, p2.t.v.d.a> _columnsResorts = new HashMap<String, p2.t.v.d.a>(3);
                _columnsResorts.put("resortId", new p2.t.v.d.a("resortId", "TEXT", true, 1, null, 1));
                _columnsResorts.put("changed", new p2.t.v.d.a("changed", "TEXT", true, 0, null, 1));
                _columnsResorts.put("serialized_data", new p2.t.v.d.a("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysResorts = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesResorts = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoResorts = new p2.t.v.d("resorts", _columnsResorts, _foreignKeysResorts, _indicesResorts);
                final p2.t.v.d _existingResorts = p2.t.v.d.a(_db, "resorts");
                if (!_infoResorts.equals(_existingResorts)) {
                    return new m.b(false, "resorts(com.elvavio.normerex.domain.persist.model.PersistedResortSerialized).\n"
                            + " Expected:\n" + _infoResorts + "\n"
                            + " Found:\n" + _existingResorts);
                }
                final HashMap<String, p2.t.v.d.a> _columnsImages = new HashMap<String, p2.t.v.d.a>(5);
                // fid and format get key positions 1 and 2 in the order they appear in PRIMARY
                // KEY(`fid`, `format`). Swapping them in either place breaks the comparison.
                _columnsImages.put("fid", new p2.t.v.d.a("fid", "TEXT", true, 1, null, 1));
                _columnsImages.put("format", new p2.t.v.d.a("format", "TEXT", true, 2, null, 1));
                _columnsImages.put("_rawUrl", new p2.t.v.d.a("_rawUrl", "TEXT", true, 0, null, 1));
                _columnsImages.put("_baseUrl", new p2.t.v.d.a("_baseUrl", "TEXT", true, 0, null, 1));
                _columnsImages.put("lastChanged", new p2.t.v.d.a("lastChanged", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysImages = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesImages = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoImages = new p2.t.v.d("images2", _columnsImages, _foreignKeysImages, _indicesImages);
                final p2.t.v.d _existingImages = p2.t.v.d.a(_db, "images2");
                if (!_infoImages.equals(_existingImages)) {
                    return new m.b(false, "images2(com.elvavio.normerex.domain.model.Image).\n"
                            + " Expected:\n" + _infoImages + "\n"
                            + " Found:\n" + _existingImages);
                }
                final HashMap<String, p2.t.v.d.a> _columnsContentSummary = new HashMap<String, p2.t.v.d.a>(7);
                _columnsContentSummary.put("id", new p2.t.v.d.a("id", "TEXT", true, 1, null, 1));
                _columnsContentSummary.put("resort_id", new p2.t.v.d.a("resort_id", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("title", new p2.t.v.d.a("title", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("description", new p2.t.v.d.a("description", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("type", new p2.t.v.d.a("type", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("titleSearch", new p2.t.v.d.a("titleSearch", "TEXT", true, 0, null, 1));
                _columnsContentSummary.put("descriptionSearch", new p2.t.v.d.a("descriptionSearch", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysContentSummary = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesContentSummary = new HashSet<p2.t.v.d.d_2>(1);
                _indicesContentSummary.add(new p2.t.v.d.d_2("index_content_summary_resort_id", false, Arrays.asList("resort_id"), Arrays.asList("ASC")));
                final p2.t.v.d _infoContentSummary = new p2.t.v.d("content_summary", _columnsContentSummary, _foreignKeysContentSummary, _indicesContentSummary);
                final p2.t.v.d _existingContentSummary = p2.t.v.d.a(_db, "content_summary");
                if (!_infoContentSummary.equals(_existingContentSummary)) {
                    return new m.b(false, "content_summary(com.elvavio.normerex.domain.model.content.ContentSummary).\n"
                            + " Expected:\n" + _infoContentSummary + "\n"
                            + " Found:\n" + _existingContentSummary);
                }
                final HashMap<String, p2.t.v.d.a> _columnsTaxonomy = new HashMap<String, p2.t.v.d.a>(3);
                _columnsTaxonomy.put("taxonomyId", new p2.t.v.d.a("taxonomyId", "TEXT", true, 1, null, 1));
                _columnsTaxonomy.put("vid", new p2.t.v.d.a("vid", "TEXT", true, 0, null, 1));
                _columnsTaxonomy.put("serialized_data", new p2.t.v.d.a("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysTaxonomy = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesTaxonomy = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoTaxonomy = new p2.t.v.d("taxonomy", _columnsTaxonomy, _foreignKeysTaxonomy, _indicesTaxonomy);
                final p2.t.v.d _existingTaxonomy = p2.t.v.d.a(_db, "taxonomy");
                if (!_infoTaxonomy.equals(_existingTaxonomy)) {
                    return new m.b(false, "taxonomy(com.elvavio.normerex.domain.persist.model.PersistedTaxonomySerialized).\n"
                            + " Expected:\n" + _infoTaxonomy + "\n"
                            + " Found:\n" + _existingTaxonomy);
                }
                final HashMap<String, p2.t.v.d.a> _columnsSeminars = new HashMap<String, p2.t.v.d.a>(6);
                _columnsSeminars.put("seminar_id", new p2.t.v.d.a("seminar_id", "INTEGER", true, 1, null, 1));
                _columnsSeminars.put("resort_id", new p2.t.v.d.a("resort_id", "TEXT", true, 0, null, 1));
                _columnsSeminars.put("resort_code", new p2.t.v.d.a("resort_code", "TEXT", true, 0, null, 1));
                _columnsSeminars.put("attendee_id", new p2.t.v.d.a("attendee_id", "TEXT", true, 0, null, 1));
                _columnsSeminars.put("attendee_token", new p2.t.v.d.a("attendee_token", "TEXT", true, 0, null, 1));
                _columnsSeminars.put("serialized_data", new p2.t.v.d.a("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysSeminars = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesSeminars = new HashSet<p2.t.v.d.d_2>(1);
                _indicesSeminars.add(new p2.t.v.d.d_2("index_seminars_seminar_id", false, Arrays.asList("seminar_id"), Arrays.asList("ASC")));
                final p2.t.v.d _infoSeminars = new p2.t.v.d("seminars", _columnsSeminars, _foreignKeysSeminars, _indicesSeminars);
                final p2.t.v.d _existingSeminars = p2.t.v.d.a(_db, "seminars");
                if (!_infoSeminars.equals(_existingSeminars)) {
                    return new m.b(false, "seminars(com.elvavio.normerex.domain.persist.model.PersistedSeminarSerialized).\n"
                            + " Expected:\n" + _infoSeminars + "\n"
                            + " Found:\n" + _existingSeminars);
                }
                final HashMap<String, p2.t.v.d.a> _columnsUserProfile = new HashMap<String, p2.t.v.d.a>(18);
                _columnsUserProfile.put("picturePath", new p2.t.v.d.a("picturePath", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("firstName", new p2.t.v.d.a("firstName", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("lastName", new p2.t.v.d.a("lastName", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("email", new p2.t.v.d.a("email", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("phoneNumber", new p2.t.v.d.a("phoneNumber", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("formEmail", new p2.t.v.d.a("formEmail", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("formPhoneNumber", new p2.t.v.d.a("formPhoneNumber", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("isGmNumber", new p2.t.v.d.a("isGmNumber", "INTEGER", true, 0, null, 1));
                _columnsUserProfile.put("gmNumber", new p2.t.v.d.a("gmNumber", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("loyaltyStatus", new p2.t.v.d.a("loyaltyStatus", "TEXT", true, 0, null, 1));
                _columnsUserProfile.put("age", new p2.t.v.d.a("age", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("ageRange", new p2.t.v.d.a("ageRange", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("userGender", new p2.t.v.d.a("userGender", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("userCountry", new p2.t.v.d.a("userCountry", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("neolaneId", new p2.t.v.d.a("neolaneId", "TEXT", false, 0, null, 1));
                _columnsUserProfile.put("sub", new p2.t.v.d.a("sub", "INTEGER", false, 0, null, 1));
                _columnsUserProfile.put("loginType", new p2.t.v.d.a("loginType", "TEXT", false, 0, null, 1));
                // primaryKey is declared last but still gets key position 1, because the position
                // follows the PRIMARY KEY clause, not the column order.
                _columnsUserProfile.put("primaryKey", new p2.t.v.d.a("primaryKey", "TEXT", true, 1, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysUserProfile = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesUserProfile = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoUserProfile = new p2.t.v.d("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
                final p2.t.v.d _existingUserProfile = p2.t.v.d.a(_db, "user_profile");
                if (!_infoUserProfile.equals(_existingUserProfile)) {
                    return new m.b(false, "user_profile(com.elvavio.normerex.domain.model.user.UserProfile).\n"
                            + " Expected:\n" + _infoUserProfile + "\n"
                            + " Found:\n" + _existingUserProfile);
                }
                final HashMap<String, p2.t.v.d.a> _columnsSpaAvailability = new HashMap<String, p2.t.v.d.a>(4);
                // trip_id gets key position 1 and activity_id position 2, matching PRIMARY
                // KEY(`trip_id`, `activity_id`).
                _columnsSpaAvailability.put("trip_id", new p2.t.v.d.a("trip_id", "INTEGER", true, 1, null, 1));
                _columnsSpaAvailability.put("activity_id", new p2.t.v.d.a("activity_id", "TEXT", true, 2, null, 1));
                _columnsSpaAvailability.put("updatedAt", new p2.t.v.d.a("updatedAt", "INTEGER", true, 0, null, 1));
                _columnsSpaAvailability.put("serialized_data", new p2.t.v.d.a("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysSpaAvailability = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesSpaAvailability = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoSpaAvailability = new p2.t.v.d("spa_availability", _columnsSpaAvailability, _foreignKeysSpaAvailability, _indicesSpaAvailability);
                final p2.t.v.d _existingSpaAvailability = p2.t.v.d.a(_db, "spa_availability");
                if (!_infoSpaAvailability.equals(_existingSpaAvailability)) {
                    return new m.b(false, "spa_availability(com.elvavio.normerex.domain.persist.model.PersistedSpaAvailabilitySerialized).\n"
                            + " Expected:\n" + _infoSpaAvailability + "\n"
                            + " Found:\n" + _existingSpaAvailability);
                }
                final HashMap<String, p2.t.v.d.a> _columnsDresscodes = new HashMap<String, p2.t.v.d.a>(2);
                _columnsDresscodes.put("resortId", new p2.t.v.d.a("resortId", "TEXT", true, 1, null, 1));
                _columnsDresscodes.put("serialized_data", new p2.t.v.d.a("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysDresscodes = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesDresscodes = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoDresscodes = new p2.t.v.d("dresscodes", _columnsDresscodes, _foreignKeysDresscodes, _indicesDresscodes);
                final p2.t.v.d _existingDresscodes = p2.t.v.d.a(_db, "dresscodes");
                if (!_infoDresscodes.equals(_existingDresscodes)) {
                    return new m.b(false, "dresscodes(com.elvavio.normerex.domain.persist.model.PersistedDresscodesSerialized).\n"
                            + " Expected:\n" + _infoDresscodes + "\n"
                            + " Found:\n" + _existingDresscodes);
                }
                final HashMap<String, p2.t.v.d.a> _columnsCacheResortContentDatetime = new HashMap<String, p2.t.v.d.a>(2);
                _columnsCacheResortContentDatetime.put("resortId", new p2.t.v.d.a("resortId", "TEXT", true, 1, null, 1));
                _columnsCacheResortContentDatetime.put("lastCmsPoll", new p2.t.v.d.a("lastCmsPoll", "INTEGER", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysCacheResortContentDatetime = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesCacheResortContentDatetime = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoCacheResortContentDatetime = new p2.t.v.d("cache_resort_content_datetime", _columnsCacheResortContentDatetime, _foreignKeysCacheResortContentDatetime, _indicesCacheResortContentDatetime);
                final p2.t.v.d _existingCacheResortContentDatetime = p2.t.v.d.a(_db, "cache_resort_content_datetime");
                if (!_infoCacheResortContentDatetime.equals(_existingCacheResortContentDatetime)) {
                    return new m.b(false, "cache_resort_content_datetime(com.elvavio.normerex.domain.persist.model.PersistedCacheResortContentDateTime).\n"
                            + " Expected:\n" + _infoCacheResortContentDatetime + "\n"
                            + " Found:\n" + _existingCacheResortContentDatetime);
                }
                final HashMap<String, p2.t.v.d.a> _columnsActivitySchedule = new HashMap<String, p2.t.v.d.a>(2);
                _columnsActivitySchedule.put("resortId", new p2.t.v.d.a("resortId", "TEXT", true, 1, null, 1));
                _columnsActivitySchedule.put("serialized_data", new p2.t.v.d.a("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysActivitySchedule = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesActivitySchedule = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoActivitySchedule = new p2.t.v.d("activity_schedule", _columnsActivitySchedule, _foreignKeysActivitySchedule, _indicesActivitySchedule);
                final p2.t.v.d _existingActivitySchedule = p2.t.v.d.a(_db, "activity_schedule");
                if (!_infoActivitySchedule.equals(_existingActivitySchedule)) {
                    return new m.b(false, "activity_schedule(com.elvavio.normerex.domain.persist.model.PersistedActivityScheduleSerialized).\n"
                            + " Expected:\n" + _infoActivitySchedule + "\n"
                            + " Found:\n" + _existingActivitySchedule);
                }
                final HashMap<String, p2.t.v.d.a> _columnsTrip = new HashMap<String, p2.t.v.d.a>(2);
                _columnsTrip.put("id", new p2.t.v.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsTrip.put("serialized_data", new p2.t.v.d.a("serialized_data", "TEXT", true, 0, null, 1));
                final HashSet<p2.t.v.d.b> _foreignKeysTrip = new HashSet<p2.t.v.d.b>(0);
                final HashSet<p2.t.v.d.d_2> _indicesTrip = new HashSet<p2.t.v.d.d_2>(0);
                final p2.t.v.d _infoTrip = new p2.t.v.d("trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
                final p2.t.v.d _existingTrip = p2.t.v.d.a(_db, "trip");
                if (!_infoTrip.equals(_existingTrip)) {
                    return new m.b(false, "trip(com.elvavio.normerex.domain.persist.model.PersistedTripSerialized).\n"
                            + " Expected:\n" + _infoTrip + "\n"
                            + " Found:\n" + _existingTrip);
                }
                // Reached only when all twelve tables match their expected layout.
                return new m.b(true, null);
            }
        }, "a954d88b51058dc1c17a36db8b78a264", "4880bf6bd01abc657b50082418f16e86");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final p2.v.a.c.b _sqliteConfig = new p2.v.a.c.b(_context, _name, _openHelper, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public p2.t.k e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The twelve names after the two maps must match the tables created in a(...). No shadow
        // tables or views are declared, so both maps stay empty.
        return new p2.t.k(this, _shadowTablesMap, _viewTables, "content","resorts","images2","content_summary","taxonomy","seminars","user_profile","spa_availability","dresscodes","cache_resort_content_datetime","activity_schedule","trip");
    }

    @Override
    public List<p2.t.u.b> g(
            Map<Class<? extends p2.t.u.a>, p2.t.u.a> _typeConverters) {
        // Always an empty list; the map argument is not read.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends p2.t.u.a>> h() {
        final HashSet<Class<? extends p2.t.u.a>> _autoTypeConvertersSet = new HashSet<Class<? extends p2.t.u.a>>();
        return _autoTypeConvertersSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        // The keys are the eleven DAO interfaces returned by the getters below, each mapped to an
        // empty list.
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

    @Override
    public ContentDao getContentDao() {
        // Double-checked lazy creation. Once the DAO exists, the first read skips the lock, and
        // the second check under the lock keeps two threads from each building one. At most one
        // ContentDaoImpl is made per database object, and every caller gets that same instance.
        if (_contentDao != null) {
            return _contentDao;
        } else {
            synchronized(this) {
                if(_contentDao == null) {
                    _contentDao = new ContentDaoImpl(this);
                }
                return _contentDao;
            }
        }
    }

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

    @Override
    public ContentItemDao getResortDao() {
        if (_contentSummaryDao != null) {
            return _contentSummaryDao;
        } else {
            synchronized(this) {
                if(_contentSummaryDao == null) {
                    // This getter is typed ContentItemDao and is filled with a TaxonomyDaoImpl.
                    _contentSummaryDao = new TaxonomyDaoImpl(this);
                }
                return _contentSummaryDao;
            }
        }
    }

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

    @Override
    public CachedItemDao2 getBlockDao() {
        if (_ixdatecDao != null) {
            return _ixdatecDao;
        } else {
            synchronized(this) {
                if(_ixdatecDao == null) {
                    // Typed CachedItemDao2 and filled with a DresscodesDao_Impl.
                    _ixdatecDao = new DresscodesDao_Impl(this);
                }
                return _ixdatecDao;
            }
        }
    }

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

    @Override
    public CachedItemDao getGroupDao() {
        if (_spaAvailabilityDao != null) {
            return _spaAvailabilityDao;
        } else {
            synchronized(this) {
                if(_spaAvailabilityDao == null) {
                    // Typed CachedItemDao and filled with a TripDaoImpl.
                    _spaAvailabilityDao = new TripDaoImpl(this);
                }
                return _spaAvailabilityDao;
            }
        }
    }
}
