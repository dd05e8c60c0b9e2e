/*
 * Builds the Room database named "classified", which exposes the category DAO, and upgrades its
 * schema from version 1 to 5. Each migration adds integer flag columns with a default of 0 to the
 * category table and then deletes all its rows. It also removes every URL from the okhttp response
 * cache and calls ServerTimeProvider.clearTreeTime. Each migration opens and commits its own
 * transaction around these steps.
 */
package tj.somon.somontj.model.data.room

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import java.io.File

import okhttp3.Cache

import tj.somon.somontj.Application
import tj.somon.somontj.Environment
import tj.somon.somontj.model.repository.categories.CategoryDao
import tj.somon.somontj.utils.ServerTimeProvider

abstract class AppDatabase : RoomDatabase() {

    abstract fun categoryDao(): CategoryDao

    companion object {

        /**
         * Room runs these migrations as a chain in version order, so a version 2 database gets
         * only 2_3, 3_4 and 4_5. Each ALTER adds a NOT NULL column, which SQLite accepts only
         * because a default is given.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                val columns = listOf(
                    "is_delivery_rubric",
                    "is_virtual_tour_rubric",
                    "is_shop_delivery_rubric"
                )
                columns.forEach { column ->
                    database.execSQL("ALTER TABLE category ADD COLUMN $column INTEGER NOT NULL DEFAULT (0)")
                }
                // The rows are deleted rather than backfilled, so no old category row is left
                // holding the default 0 for the new flags.
                database.execSQL("DELETE FROM category")
                clearOkHttpUrlCache()
                ServerTimeProvider.clearTreeTime()
                // endTransaction commits only because setTransactionSuccessful was called first,
                // and swapping these two calls would roll back the new columns.
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                database.execSQL("ALTER TABLE category ADD COLUMN is_floor_plan_enable INTEGER NOT NULL DEFAULT (0)")
                database.execSQL("DELETE FROM category")
                clearOkHttpUrlCache()
                ServerTimeProvider.clearTreeTime()
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                val columns = listOf(
                    "can_phone_hide",
                    "cloudinary_video_enabled"
                )
                columns.forEach { column ->
                    database.execSQL("ALTER TABLE category ADD COLUMN $column INTEGER NOT NULL DEFAULT (0)")
                }
                database.execSQL("DELETE FROM category")
                clearOkHttpUrlCache()
                ServerTimeProvider.clearTreeTime()
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                database.execSQL("ALTER TABLE category ADD COLUMN imei_check_enabled INTEGER NOT NULL DEFAULT (0)")
                database.execSQL("DELETE FROM category")
                clearOkHttpUrlCache()
                ServerTimeProvider.clearTreeTime()
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        /**
         * Uses the application context so that the database holds no Activity. Room fails an
         * upgrade from any version that has no path through the listed migrations.
         */
        fun build(aContext: Context): AppDatabase {
            return Room.databaseBuilder(aContext.applicationContext, AppDatabase::class.java, "classified")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                    .build()
        }

        // Drops every cached HTTP response so the category tree is fetched again
        private fun clearOkHttpUrlCache() {
            val cacheDir = Application.getInstance().cacheDir
            val cache = Cache(File(cacheDir, "okhttp"), Environment.CACHE_SIZE_BYTES)
            // Removing entries through the urls() iterator evicts each stored response, and close
            // then releases the cache's files.
            val iterator = cache.urls()
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
            cache.close()
        }
    }
}
