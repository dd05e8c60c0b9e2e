/*
 * Reads and writes the category table through Room's SQLite driver API, handing queries back as
 * RxJava Single or Maybe values and running writes as blocking calls. Every read goes through
 * readList or readInt, which prepare a statement, bind arguments through a lambda and close the
 * statement in a finally block; readList builds each row into a CategoryEntity with readEntity.
 * Writes use the two entity adapters or the private execute helper, each inside performBlocking
 * with a write transaction. The insert adapter's bind and readEntity must stay in step with the
 * table's columns, including the converter pair used for available_view_types.
 */
package tj.somon.somontj.model.repository.categories

import androidx.room.EmptyResultSetException
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.reflect.KClass
import tj.somon.somontj.model.`data`.room.CategoryEntity
import tj.somon.somontj.model.`data`.room.CategoryLiteEntity
import tj.somon.somontj.model.`data`.room.Converters
import tj.somon.somontj.model.`data`.server.response.CountResponse

@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class CategoryDao_Impl(
    __db: RoomDatabase,
) : CategoryDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

    private val __deleteAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>

    init {
        this.__db = __db
        // Values are bound by position, so each index in bind must match the column's place in the
        // INSERT list, and adding a column means changing the query, bind and readEntity together.
        this.__insertAdapterOfCategoryEntity =
            object : EntityInsertAdapter<CategoryEntity>() {
                // IGNORE: a row whose id is already stored is left as it is.
                protected override fun createQuery(): String = "INSERT OR IGNORE INTO `category` (`id`,`name`,`slug`,`path`,`image`,`count_ads`,`auto_title`,`allow_free_stuff`,`free_stuff_rubric`,`price_required`,`job_rubric`,`server_order`,`parent`,`default_view_type`,`available_view_types`,`outdated`,`root_parent_id`,`is_delivery_rubric`,`is_virtual_tour_rubric`,`is_shop_delivery_rubric`,`is_floor_plan_enable`,`can_phone_hide`,`cloudinary_video_enabled`,`imei_check_enabled`,`features`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: CategoryEntity,
                ) {
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.name)
                    statement.bindText(3, entity.slug)
                    bindNullableText(statement, 4, entity.path)
                    bindNullableText(statement, 5, entity.image)
                    statement.bindLong(6, entity.advertsCount.toLong())
                    statement.bindBoolean(7, entity.autoTitle)
                    statement.bindBoolean(8, entity.allowFreeStuff)
                    statement.bindBoolean(9, entity.freeStuffRubric)
                    statement.bindBoolean(10, entity.priceRequired)
                    statement.bindBoolean(11, entity.jobRubric)
                    statement.bindLong(12, entity.serverOrder.toLong())
                    // parent is the 13th column; a null parent is bound as SQL NULL at index 13
                    // rather than skipped, which keeps the later indexes in place.
                    val _tmpParent: Int? = entity.parent
                    if (_tmpParent == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpParent.toLong())
                    }
                    statement.bindText(14, entity.defaultViewType)
                    // The list of view types is stored as one text value by
                    // Converters.fromArrayList, and readEntity turns it back with
                    // Converters.fromString.
                    statement.bindText(15, Converters.fromArrayList(entity.availableViewTypes))
                    statement.bindBoolean(16, entity.outdated)
                    statement.bindLong(17, entity.rootParentId.toLong())
                    statement.bindBoolean(18, entity.isDeliveryRubric)
                    statement.bindBoolean(19, entity.isVirtualTourRubric)
                    statement.bindBoolean(20, entity.hasItemLinkRubric)
                    statement.bindBoolean(21, entity.isFloorPlanEnable)
                    statement.bindBoolean(22, entity.isPhoneHide)
                    statement.bindBoolean(23, entity.isCloudinaryVideoEnabled)
                    statement.bindBoolean(24, entity.isImeiCheckEnabled)
                    bindNullableText(statement, 25, entity.features)
                }
            }
        // Rows are matched on id alone, so the other fields of the entity passed in have no
        // effect.
        this.__deleteAdapterOfCategoryEntity =
            object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
                protected override fun createQuery(): String = "DELETE FROM `category` WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: CategoryEntity,
                ) {
                    statement.bindLong(1, entity.id.toLong())
                }
            }
    }

    /**
     * Emits the direct children of parentId ordered by server_order, with id breaking ties; a
     * parent with no children gives an empty list, not an error.
     */
    public override fun getCategoryListByParent(parentId: Int): Single<List<CategoryEntity>> {
        val _sql: String = "SELECT * FROM category WHERE parent = ? order by server_order, id"
        // The query runs when the Single is subscribed, read-only and outside a transaction.
        return RxRoom.createSingle(__db, true, false) { _connection ->
            readList(_connection, _sql) { it.bindLong(1, parentId.toLong()) }
        }
    }

    /**
     * Runs on the calling thread and blocks it; returns the first matching row, or null when no
     * row has that id.
     */
    public override fun getCategoryById(categoryId: Int): CategoryEntity? {
        val _sql: String = "SELECT * FROM category WHERE id = ?"
        return performBlocking(__db, true, false) { _connection ->
            readList(_connection, _sql) { it.bindLong(1, categoryId.toLong()) }.firstOrNull()
        }
    }

    /**
     * Only rows with a NULL parent are roots here, so a parent of 0 or -1 does not count; the
     * result is sorted by name, not by server order.
     */
    public override fun getRootLevel(): Single<List<CategoryEntity>> {
        val _sql: String = "SELECT * FROM category WHERE parent IS NULL order by name"
        return RxRoom.createSingle(__db, true, false) { _connection -> readList(_connection, _sql) { } }
    }

    public override fun getCategory(categoryId: Int): Maybe<CategoryEntity> {
        val _sql: String = "SELECT * FROM category WHERE id = ? order by name"
        // The lookup runs on subscription; when no row matches, the block returns null and the
        // Maybe completes without a value.
        return Maybe.fromCallable {
            performBlocking(__db, true, false) { _connection ->
                readList(_connection, _sql) { it.bindLong(1, categoryId.toLong()) }.firstOrNull()
            }
        }
    }

    /**
     * Emits only the row with the largest count_ads, the first of the descending sort; an empty
     * table makes the Single fail with EmptyResultSetException.
     */
    public override fun getAll(): Single<CategoryEntity> {
        val _sql: String = "SELECT * from category order by count_ads  DESC"
        return RxRoom.createSingle(__db, true, false) { _connection ->
            readList(_connection, _sql) { }.firstOrNull()
                ?: throw EmptyResultSetException("Query returned empty result set: " + _sql)
        }
    }

    /**
     * With INSERT OR IGNORE, an entity whose id is already stored is skipped and the row keeps its
     * old values, so changes to an existing row need updateCategory or updateCount.
     */
    public override fun insertAll(vararg categories: CategoryEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfCategoryEntity.insert(_connection, categories)
    }

    public override fun delete(category: CategoryEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfCategoryEntity.handle(_connection, category)
    }

    /**
     * Removes every row, including those with parent -1 that the two filtered deletes below keep.
     */
    public override fun deleteAll() {
        execute("DELETE from category") { }
    }

    /**
     * Counts rows whose parent is exactly 0; count always yields one row, so the fallback to 0
     * only covers a missing row.
     */
    public override fun getCountSubCategoriesByParent(): Single<Int> {
        val _sql: String = "SELECT count(1) FROM category WHERE parent = 0"
        return RxRoom.createSingle(__db, true, false) { _connection -> readInt(_connection, _sql) { } ?: 0 }
    }

    /**
     * count(parent) skips NULL parents, which the equality filter already excludes, so the result
     * is the number of rows with that parent.
     */
    public override fun getCountSubCategoriesByParent(parentId: Int): Single<Int> {
        val _sql: String = "SELECT count(parent) FROM category WHERE parent = ?"
        return RxRoom.createSingle(__db, true, false) { _connection ->
            readInt(_connection, _sql) { it.bindLong(1, parentId.toLong()) } ?: 0
        }
    }

    /**
     * sum over no matching rows is NULL, which readInt turns into null, so the Maybe emits nothing
     * instead of 0.
     */
    public override fun getSumAdsByParent(): Maybe<Int> {
        val _sql: String = "SELECT sum(count_ads) FROM category WHERE parent = 0"
        return RxRoom.createMaybe(__db, true, false) { _connection -> readInt(_connection, _sql) { } }
    }

    public override fun getSumAdsByParent(parentId: Int): Maybe<Int> {
        val _sql: String = "SELECT sum(count_ads) FROM category WHERE parent = ?"
        return RxRoom.createMaybe(__db, true, false) { _connection ->
            readInt(_connection, _sql) { it.bindLong(1, parentId.toLong()) }
        }
    }

    /**
     * Sets the flag on every row. For example, after updateOutdated(true), rows later passed to
     * updateCategory with outdated false survive deleteNotExistsCategories(true), while all others
     * are removed.
     */
    public override fun updateOutdated(outdated: Boolean) {
        execute("UPDATE category SET outdated = ?") { it.bindBoolean(1, outdated) }
    }

    /**
     * Changes only the listed columns of the row with this id; counts, view types and feature
     * flags keep their stored values, and an unknown id changes nothing.
     */
    public override fun updateCategory(
        name: String,
        slug: String,
        path: String?,
        image: String?,
        priceRequired: Boolean,
        jobRubric: Boolean,
        parent: Int?,
        serverOrder: Int,
        outdated: Boolean,
        id: Int,
    ) {
        val _sql: String = "UPDATE category SET name = ?, slug = ?, path = ?, image = ?, price_required = ?, job_rubric = ?, parent = ?, server_order=?, outdated = ? WHERE id = ?"
        execute(_sql) { _stmt ->
            _stmt.bindText(1, name)
            _stmt.bindText(2, slug)
            bindNullableText(_stmt, 3, path)
            bindNullableText(_stmt, 4, image)
            _stmt.bindBoolean(5, priceRequired)
            _stmt.bindBoolean(6, jobRubric)
            // A null parent is written as NULL, which makes the row a root for getRootLevel.
            if (parent == null) {
                _stmt.bindNull(7)
            } else {
                _stmt.bindLong(7, parent.toLong())
            }
            _stmt.bindLong(8, serverOrder.toLong())
            _stmt.bindBoolean(9, outdated)
            _stmt.bindLong(10, id.toLong())
        }
    }

    /**
     * Sets count_ads of one row; an unknown id changes nothing.
     */
    public override fun updateCount(id: Int, count: Int) {
        execute("UPDATE category SET count_ads = ? WHERE id = ?") { _stmt ->
            _stmt.bindLong(1, count.toLong())
            _stmt.bindLong(2, id.toLong())
        }
    }

    public override fun deleteNotExistsCategories(outdated: Boolean) {
        // In SQL, parent != -1 is not true when parent is NULL, so root rows survive along with
        // rows whose parent is -1.
        execute("DELETE FROM category WHERE outdated = ? and parent != -1") { it.bindBoolean(1, outdated) }
    }

    public override fun deleteCategories(vararg users: CategoryEntity) {
        // Deletes every row whose parent is set and is not -1, whatever entities are passed in;
        // rows with a NULL parent stay for the same SQL reason as above.
        execute("DELETE FROM category WHERE parent != -1") { }
    }

    /**
     * Runs the interface's default body inside performBlocking with a write transaction; the
     * connection given to the lambda is not used here.
     */
    public override fun updateCount(counts: List<CountResponse>): Unit = performBlocking(__db, false, true) { _ ->
        super@CategoryDao_Impl.updateCount(counts)
    }

    public override fun updateData(vararg categories: CategoryEntity): Unit = performBlocking(__db, false, true) { _ ->
        super@CategoryDao_Impl.updateData(*categories)
    }

    public override fun updateLite(categories: Array<out CategoryLiteEntity>): Unit = performBlocking(__db, false, true) { _ ->
        super@CategoryDao_Impl.updateLite(categories)
    }

    /**
     * Prepares, binds and steps the statement once inside a write transaction; the statement is
     * closed in finally, also when binding or stepping throws.
     */
    private fun execute(sql: String, bind: (SQLiteStatement) -> Unit): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            bind(_stmt)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads column 0 of the first row; no row or a NULL value gives null. The Long is narrowed
     * with toInt, so a value beyond the Int range wraps.
     */
    private fun readInt(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit): Int? {
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            bind(_stmt)
            return if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
        } finally {
            _stmt.close()
        }
    }

    /**
     * Steps through every row, building each with readEntity; a query without matches returns an
     * empty list.
     */
    private fun readList(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit): List<CategoryEntity> {
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            bind(_stmt)
            val _result: MutableList<CategoryEntity> = mutableListOf()
            while (_stmt.step()) {
                _result.add(readEntity(_stmt))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Columns are found by name, so the column order SELECT * returns does not matter;
     * getColumnIndexOrThrow throws when a name is missing, and a NULL name, slug or
     * default_view_type makes the !! throw.
     */
    private fun readEntity(_stmt: SQLiteStatement): CategoryEntity {
        fun column(name: String): Int = getColumnIndexOrThrow(_stmt, name)
        fun text(name: String): String? = column(name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
        fun int(name: String): Int = _stmt.getLong(column(name)).toInt()
        // Booleans are stored as integers, and any non-zero value reads as true.
        fun bool(name: String): Boolean = _stmt.getLong(column(name)).toInt() != 0
        val _parentIndex: Int = column("parent")
        val _item = CategoryEntity(
            int("id"), text("name")!!, text("slug")!!, text("path"), text("image"), int("count_ads"),
            bool("auto_title"), bool("allow_free_stuff"), bool("free_stuff_rubric"), bool("price_required"),
            bool("job_rubric"), int("server_order"),
            if (_stmt.isNull(_parentIndex)) null else _stmt.getLong(_parentIndex).toInt(),
            text("default_view_type")!!, Converters.fromString(text("available_view_types")), bool("outdated"),
            int("root_parent_id"), bool("is_delivery_rubric"), bool("is_virtual_tour_rubric"),
            bool("is_shop_delivery_rubric"), bool("is_floor_plan_enable"), bool("can_phone_hide"),
            bool("cloudinary_video_enabled"), bool("imei_check_enabled"),
        )
        // features is not a constructor argument, so it is set after the entity is built.
        _item.features = text("features")
        return _item
    }

    /**
     * Binds NULL for a null string, so the column stores SQL NULL rather than empty text.
     */
    private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) {
            statement.bindNull(index)
        } else {
            statement.bindText(index, value)
        }
    }

    public companion object {
        /**
         * No type converter classes are listed; Converters is called directly in bind and
         * readEntity instead.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
