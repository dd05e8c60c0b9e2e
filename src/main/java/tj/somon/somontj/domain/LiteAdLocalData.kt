package tj.somon.somontj.domain

import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.Viewed
import tj.somon.somontj.realm.SafeRealm

/** Sets the favourite and viewed marks from the local favourites and the Viewed rows. */
fun LiteAd.updateLocalData() {
    isFavorite = Favorites.isFavorite(id)
    SafeRealm.get().realm.use { realm ->
        isViewed = realm.where(Viewed::class.java).equalTo(Viewed.ID_COLUMN, id).findFirst() != null
    }
}
