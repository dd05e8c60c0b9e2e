/*
 * Local lookup of a single stored advert item by its id.
 */
package tj.somon.somontj.domain.my.advert.repository

import io.reactivex.Maybe

import tj.somon.somontj.model.AdItem

interface AdvertRepository {
    fun getAdItem(id: Int): Maybe<AdItem>
}
