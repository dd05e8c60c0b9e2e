/*
 * Callbacks for a favorites ad list: taps on an ad or on its favorite mark, pull to refresh, and
 * reaching the end of the list.
 */
package tj.somon.somontj.ui.favorites.list;

import androidx.annotation.NonNull;

import tj.somon.somontj.model.LiteAd;

interface FavoriteUICallback {
    void onItemClicked(@NonNull final LiteAd aAd, final int aPosition);
    void onItemFavoriteClicked(@NonNull final LiteAd aAd, final int aPosition);
    void onRefresh();
    void onScrolledToEnd();
}
