/*
 * Declares the Room queries and transactional helpers for the category table. Reads return Rx
 * types or a nullable entity, while the writes run synchronously on the caller's thread. The
 * @Transaction default methods combine the simple writes: updateData replaces the whole table,
 * updateLite syncs rows in place through the outdated flag, and updateCount writes ad counts per
 * row. Each of these commits all of its steps together or none.
 */
package tj.somon.somontj.model.repository.categories

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import io.reactivex.Single
import tj.somon.somontj.model.data.room.CategoryEntity
import tj.somon.somontj.model.data.room.CategoryLiteEntity
import tj.somon.somontj.model.data.server.response.CountResponse

@Dao
interface CategoryDao {

    /**
     * Rows that share a server_order are ordered by id, so the order is stable.
     */
    @Query("SELECT * FROM category WHERE parent = :parentId order by server_order, id")
    fun getCategoryListByParent(parentId: Int): Single<List<CategoryEntity>>

    @Query("SELECT * FROM category WHERE id = :categoryId")
    fun getCategoryById(categoryId: Int): CategoryEntity?

    @Query("SELECT * FROM category WHERE parent IS NULL order by name")
    fun getRootLevel(): Single<List<CategoryEntity>>

    @Query("SELECT * FROM category WHERE id = :categoryId order by name")
    fun getCategory(categoryId: Int): Maybe<CategoryEntity>

    @Query("SELECT * from category order by count_ads  DESC")
    fun getAll(): Single<CategoryEntity>

    /**
     * IGNORE keeps an existing row with the same primary key and drops the incoming one without an
     * error.
     */
    @Insert(onConflict = IGNORE)
    fun insertAll(vararg categories: CategoryEntity)

    @Query("DELETE from category")
    fun deleteAll()

    /**
     * Counts rows whose parent is 0; the repository calls this overload when given -1.
     */
    @Query("SELECT count(1) FROM category WHERE parent = 0")
    fun getCountSubCategoriesByParent(): Single<Int>

    @Query("SELECT count(parent) FROM category WHERE parent = :parentId")
    fun getCountSubCategoriesByParent(parentId: Int): Single<Int>

    /**
     * The repository supplies 0 when this Maybe completes empty.
     */
    @Query("SELECT sum(count_ads) FROM category WHERE parent = 0")
    fun getSumAdsByParent(): Maybe<Int>

    @Query("SELECT sum(count_ads) FROM category WHERE parent = :parentId")
    fun getSumAdsByParent(parentId: Int): Maybe<Int>

    /**
     * There is no WHERE clause, so every row's flag changes.
     */
    @Query("UPDATE category SET outdated = :outdated")
    fun updateOutdated(outdated: Boolean)

    @Query("UPDATE category SET name = :name, slug = :slug, path = :path, image = :image, " +
            "price_required = :priceRequired, job_rubric = :jobRubric, parent = :parent, server_order=:serverOrder, " +
            "outdated = :outdated " +
            "WHERE id = :id")
    /**
     * Only a row with a matching id is changed; an id not yet in the table is not inserted.
     */
    fun updateCategory(
        name: String,
        slug: String,
        path: String?,
        image: String?,
        priceRequired: Boolean,
        jobRubric: Boolean,
        parent: Int?,
        serverOrder: Int,
        outdated: Boolean,
        id: Int
    )

    @Query("UPDATE category SET count_ads = :count WHERE id = :id")
    fun updateCount(id: Int, count: Int)

    /**
     * Rows with parent -1 survive. A NULL parent makes the comparison NULL, so root rows are not
     * deleted either.
     */
    @Query("DELETE FROM category WHERE outdated = :outdated and parent != -1")
    fun deleteNotExistsCategories(outdated: Boolean)

    @Query("DELETE FROM category WHERE parent != -1")
    fun deleteCategories(vararg users: CategoryEntity)

    @Delete
    fun delete(category: CategoryEntity)

    @Suppress("unused")
    @Transaction
    fun updateCount(counts: List<CountResponse>) {
        // Runs inside one transaction, so either all counts are written or none.
        for (count in counts) {
            updateCount(count.id, count.count)
        }
    }

    @Suppress("unused")
    @Transaction
    fun updateData(vararg categories: CategoryEntity) {
        // Wiping the table first means IGNORE can only clash with duplicates inside the new array;
        // both steps commit together.
        deleteAll()
        insertAll(*categories)
    }

    // Marks all rows outdated, refreshes the received ones and removes the rest
    @Suppress("unused")
    @Transaction
    fun updateLite(categories: Array<out CategoryLiteEntity>) {
        // Example: the table holds ids 1, 2 and 3, and the server sends 1 and 2. Rows 1 and 2 are
        // reset to outdated=false. Row 3 stays true and is deleted below, unless its parent is -1
        // or NULL.
        updateOutdated(true)

        for (category in categories) {
            updateCategory(
                category.name,
                category.slug,
                category.path,
                category.image,
                category.priceRequired,
                category.jobRubric,
                category.parent,
                category.serverOrder,
                false,
                category.id
            )
        }

        deleteNotExistsCategories(true)
    }

}
