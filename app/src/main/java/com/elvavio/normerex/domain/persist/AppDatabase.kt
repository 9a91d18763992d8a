/*
 * Declares the app's Room database as an abstract RoomDatabase subclass that exposes eleven DAO
 * accessors as abstract properties, each supplied by a concrete implementation.
 */
package com.elvavio.normerex.domain.persist

import androidx.room.RoomDatabase
import app.content.dao.ActivityScheduleDao
import app.content.dao.CachedItemDao
import app.content.dao.CachedItemDao2
import app.content.dao.ContentDao
import app.content.dao.ContentItemDao
import app.content.dao.ImageDao
import app.content.dao.ResortContentDatetimeDao
import app.content.dao.ResortDao
import app.content.dao.SeminarDao
import app.content.dao.SpaAvailabilityDao
import app.content.dao.UserProfileDao

/**
 * Pick an accessor by its declared type rather than by its name: resortDao yields a
 * ContentItemDao, menuDao a ResortDao and userDao a SpaAvailabilityDao.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val cacheDao: ActivityScheduleDao
    abstract val imageDao: ImageDao
    abstract val metaDao: ResortContentDatetimeDao
    abstract val resortDao: ContentItemDao
    abstract val contentDao: ContentDao
    abstract val menuDao: ResortDao
    abstract val userDao: SpaAvailabilityDao
    abstract val settingDao: UserProfileDao
    abstract val groupDao: CachedItemDao
    abstract val paragraphDao: SeminarDao
    abstract val blockDao: CachedItemDao2
}
