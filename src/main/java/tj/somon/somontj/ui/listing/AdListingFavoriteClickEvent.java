/*
 * FastAdapter click hook that turns a click on a listing item into a
 * ListingUICallback.onItemFavoriteClicked call, carrying the item's LiteAd and its adapter
 * position. The class stays abstract so subclasses choose which views it binds to.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

public abstract class AdListingFavoriteClickEvent<T extends IItem & AdViewModel> extends ClickEventHook<T> {
    private ListingUICallback mCallback;

    AdListingFavoriteClickEvent(ListingUICallback aCallback) {
        mCallback = aCallback;
    }

    @Override
    public void onClick(final View aView, final int aPosition, final FastAdapter<T> aAdapter, final T aItem) {
        // Clicks are dropped silently while no callback is set.
        if (mCallback != null) {
            mCallback.onItemFavoriteClicked(aItem.getLiteAd(), aPosition);
        }
    }

    public void setCallback(ListingUICallback aCallback) {
        mCallback = aCallback;
    }
}
