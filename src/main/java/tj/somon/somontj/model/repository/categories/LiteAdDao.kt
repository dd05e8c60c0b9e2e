package tj.somon.somontj.model.repository.categories

import io.reactivex.Completable

/** The lite_ad table (written by LiteAdDao_Impl). */
interface LiteAdDao {

    fun deleteAll(): Completable

    fun updateFavoriteState(state: Boolean, vararg ids: Int): Completable
}
