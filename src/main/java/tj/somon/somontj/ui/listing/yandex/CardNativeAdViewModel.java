/*
 * Native-ad list item that reuses NativeAdViewModel and changes only the card layout it inflates
 * and the type id it reports, so the adapter treats card rows as a view type of their own.
 */
package tj.somon.somontj.ui.listing.yandex;

import com.yandex.mobile.ads.nativeads.NativeAd;

import tj.somon.somontj.R;
import tj.somon.somontj.model.LiteAd;

public class CardNativeAdViewModel extends NativeAdViewModel {

  public CardNativeAdViewModel(final NativeAd aNativeAd, final LiteAd aAd) {
    super(aNativeAd, aAd);
  }

  public CardNativeAdViewModel(final LiteAd aAd) {
    super(aAd);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.widget_native_card_template;
  }

    @Override
    public int getType() {
        return R.id.card_native_ad_item_id;
    }
}
