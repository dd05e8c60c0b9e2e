/*
 * Callbacks the listing screen raises to its host: ad, favorite and phone taps, refresh changes,
 * reaching the list end, scroll disabling and map camera settling.
 */
package tj.somon.somontj.ui.listing;

import com.google.android.gms.maps.model.LatLngBounds;

import tj.somon.somontj.model.LiteAd;

public interface ListingUICallback {

    void onItemClicked(LiteAd ad, int position);

    void onItemFavoriteClicked(LiteAd ad, int position);

    void onPhoneClicked(int position, String phone);

    void onRefresh(boolean isRefreshing);

    void onScrolledToEnd();

    void disableScroll();

    void onCameraIdle(final LatLngBounds bounds);
}
