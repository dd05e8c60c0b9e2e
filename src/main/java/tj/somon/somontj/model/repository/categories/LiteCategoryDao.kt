/*
 * Declares storage for LiteCategoryRemote values: inserting and clearing as Completables, reading
 * all as a Maybe, and a synchronous lookup by id whose result may be null.
 */
package tj.somon.somontj.model.repository.categories

import io.reactivex.Completable
import io.reactivex.Maybe
import tj.somon.somontj.model.data.server.response.LiteCategoryRemote

interface LiteCategoryDao {

    fun insertAll(vararg categories: LiteCategoryRemote): Completable

    fun deleteAll(): Completable

    fun getAll(): Maybe<List<LiteCategoryRemote>>

    fun categoryById(id: Int): LiteCategoryRemote?
}
