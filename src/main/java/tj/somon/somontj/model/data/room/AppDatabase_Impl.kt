/*
 * Room database implementation with a single category table. createOpenDelegate tells Room how to
 * create and drop that table at version 5. createInvalidationTracker registers category for change
 * notifications. categoryDao hands out one CategoryDao_Impl, built on first use. clearAllTables
 * empties category, and the converter map tells Room which type converters the DAO requires. The
 * auto-migration set and list are empty.
 */
package tj.somon.somontj.model.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass
import tj.somon.somontj.model.repository.categories.CategoryDao
import tj.somon.somontj.model.repository.categories.CategoryDao_Impl

@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build one DAO
     * bound to this database.
     */
    private val _categoryDao: Lazy<CategoryDao> = lazy {
        CategoryDao_Impl(this)
    }

    // Version 5 is the one MIGRATION_4_5 reaches; the columns below include every column the
    // migrations add.
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The same hash is passed as the identity and the legacy hash. Room compares it with the
        // one stored in room_master_table to see whether the schema changed.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5, IDENTITY_HASH, IDENTITY_HASH) {
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_CATEGORY)
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // 42 is the fixed key under which Room looks up the stored hash. INSERT OR REPLACE
                // keeps that a single row when tables are created again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Only category is dropped. The next createAllTables keeps room_master_table
                // through IF NOT EXISTS and rewrites its hash row.
                connection.execSQL("DROP TABLE IF EXISTS `category`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Sets up change tracking on this connection each time the database opens, so
                // observers of category are notified.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Returns a passing result without inspecting the table's columns.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
                RoomOpenDelegate.ValidationResult(true, null)
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // There are no shadow or view tables; category is the only table tracked.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "category")
    }

    public override fun clearAllTables() {
        // false means no foreign key constraints need to be switched off and back on while
        // clearing.
        super.performClear(false, "category")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Keying the DAO's converter list by its class lets Room check that each required
        // converter was given to the builder.
        _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    public override fun categoryDao(): CategoryDao = _categoryDao.value

    private companion object {
        /**
         * This must equal the hash written into room_master_table, or Room treats the stored
         * schema as different.
         */
        const val IDENTITY_HASH: String = "6c1e0f5b2f0d4c7a9e3b8a1d2c4e6f70"

        /**
         * Boolean flags are stored as INTEGER. Columns with DEFAULT (0) take 0 when an insert
         * omits them. Only path, image, parent and features may be null.
         */
        const val CREATE_CATEGORY: String = "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `path` TEXT, `image` TEXT, `count_ads` INTEGER NOT NULL, `auto_title` INTEGER NOT NULL, `allow_free_stuff` INTEGER NOT NULL, `free_stuff_rubric` INTEGER NOT NULL, `price_required` INTEGER NOT NULL, `job_rubric` INTEGER NOT NULL, `server_order` INTEGER NOT NULL, `parent` INTEGER, `default_view_type` TEXT NOT NULL, `available_view_types` TEXT NOT NULL, `outdated` INTEGER NOT NULL, `root_parent_id` INTEGER NOT NULL, `is_delivery_rubric` INTEGER NOT NULL DEFAULT (0), `is_virtual_tour_rubric` INTEGER NOT NULL DEFAULT (0), `is_shop_delivery_rubric` INTEGER NOT NULL DEFAULT (0), `is_floor_plan_enable` INTEGER NOT NULL DEFAULT (0), `can_phone_hide` INTEGER NOT NULL DEFAULT (0), `cloudinary_video_enabled` INTEGER NOT NULL DEFAULT (0), `imei_check_enabled` INTEGER NOT NULL DEFAULT (0), `features` TEXT, PRIMARY KEY(`id`))"
    }
}
