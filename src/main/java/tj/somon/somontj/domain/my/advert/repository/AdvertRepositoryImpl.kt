/*
 * Looks up a stored AdItem by id in Realm.
 */
package tj.somon.somontj.domain.my.advert.repository

import io.reactivex.Maybe
import io.realm.Realm

import javax.inject.Inject

import tj.somon.somontj.model.AdItem
import tj.somon.somontj.realm.SafeRealm

class AdvertRepositoryImpl @Inject constructor() : AdvertRepository {

    /**
     * Obtained once, when the repository is built, so every query runs against this one Realm
     * instance.
     */
    val realm: Realm = SafeRealm.get().realm

    /**
     * A missing item raises an error inside the callable, and onErrorResumeNext turns that error,
     * and any other, into completion without a value. For example, an unknown id 42 just completes
     * empty.
     */
    override fun getAdItem(id: Int): Maybe<AdItem> =
            Maybe.fromCallable {
                realm.where(AdItem::class.java)
                        .equalTo("id", id)
                        .findFirst() ?: error("Item not found")
            }
                    .onErrorResumeNext(Maybe.empty())
}
