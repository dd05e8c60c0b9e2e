/*
 * FastAdapter list item that shows one LiteAd in a TopAdView row. Callers build it with an ad,
 * then chain withTimeZone() and withListingUICallBack(). Each time a row is shown, bindView()
 * passes the ad, time zone and callback to the row's view, and unbindView() releases that view
 * when the row is recycled. The inner ViewHolder finds the TopAdView in the inflated layout.
 */
package tj.somon.somontj.ui.listing.viewmodel;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.ui.listing.AdViewModel;
import tj.somon.somontj.ui.listing.ListingUICallback;
import tj.somon.somontj.view.TopAdView;

public class TopLineLiteAdViewModel
    extends AbstractItem<TopLineLiteAdViewModel, TopLineLiteAdViewModel.ViewHolder>
    implements AdViewModel {

  private ListingUICallback listingUICallback;
  private String timeZone;

  protected LiteAd liteAd;

  /**
   * Leaves liteAd null, so withLiteAd() must be called before the item is identified or bound.
   */
  public TopLineLiteAdViewModel() {}

  public TopLineLiteAdViewModel(final LiteAd aLiteAd) {
    liteAd = aLiteAd;
  }

  @Override
  public long getIdentifier() {
    // The key's int hash is widened to long, so any two keys with equal hash codes get the same
    // identifier.
    return liteAd.getInternalKey().hashCode();
  }

  @Override
  public void bindView(final ViewHolder holder, final List<Object> payloads) {
    super.bindView(holder, payloads);
    // timeZone is passed unchanged and is null if withTimeZone() was never called.
    holder.topAdView.bind(liteAd, timeZone);
    holder.topAdView.setListingUICallback(listingUICallback);
  }

  @Override
  public void unbindView(final ViewHolder holder) {
    super.unbindView(holder);
    holder.topAdView.unBindView();
  }

  @Override
  public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  /**
   * This is a non-static inner class, so each holder keeps a reference to the item that created
   * it.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.top_view)
    TopAdView topAdView;

    ViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public CheckBox getFavoriteCheckBox() {
      return topAdView.getFavoriteCheckBox();
    }
  }

  @Override
  public TopLineLiteAdViewModel withTimeZone(String aTimeZone) {
    timeZone = aTimeZone;
    return this;
  }

  @Override
  public TopLineLiteAdViewModel withLiteAd(LiteAd aLiteAd) {
    liteAd = aLiteAd;
    return this;
  }

  @Override
  public LiteAd getLiteAd() {
    return liteAd;
  }

  public AdViewModel withListingUICallBack(ListingUICallback aListingUICallback) {
    listingUICallback = aListingUICallback;
    return this;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.layout_top_ad_redesign_item;
  }

  @Override
  public int getType() {
    // FastAdapter uses this id to tell this row type apart from other item types in the same list.
    return R.id.list_top_ad_item_id;
  }
}
