/*
 * Declares the data-binding holder for the content_ad ad-detail screen. It holds typed references
 * to text, image, list, ad, video and scroll views, four nested bindings for included sections,
 * and two bindable view-model slots. The class is abstract: the two setters are abstract, and the
 * getters return the protected fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.content_ad, using the default binding component unless a
 * deprecated overload is given one.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel;
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;
import tj.somon.somontj.view.AdDetailAction;

/**
 * Unlike the ViewBinding holders, this extends ViewDataBinding and its constructor is protected,
 * so callers obtain instances through the static inflate and bind methods.
 */
public abstract class ContentAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView adDesciption;

  @NonNull
  public final TextView adInfo;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView attrList;

  @NonNull
  public final LinearLayout authorBlock;

  @NonNull
  public final AdDetailAction btnVirtualTour;

  /**
   * cityContainer, imeiBlock, layoutAdButtons and layoutAuthor are nested binding objects for
   * included layouts, so their children are reached one level deeper through each binding's own
   * fields.
   */
  @NonNull
  public final ContentAdGeopointBinding cityContainer;

  @NonNull
  public final TextView hitCount;

  @NonNull
  public final ImageView iconPlayVideo;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View imageView4;

  @NonNull
  public final LayoutImeiBlockBinding imeiBlock;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final YouTubeThumbnailView ivVideo;

  @NonNull
  public final LayoutAdButtonsBinding layoutAdButtons;

  @NonNull
  public final LayoutAdAuthorBinding layoutAuthor;

  @NonNull
  public final NativeBannerView nativeAd;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout pnlRecommendation;

  @NonNull
  public final ConstraintLayout pnlVideo;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView report;

  @NonNull
  public final ConstraintLayout rlTitleDetail;

  @NonNull
  public final RecyclerView rvRecommendation;

  @NonNull
  public final TextView tvAllAuthorsAds;

  @NonNull
  public final PlayerView videoPlayer;

  @Bindable
  protected AdsViewModel mViewModel;

  @Bindable
  protected AuthorViewModel mAuthorViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The other arguments are stored into
   * the public final fields in the same order, so a reordered parameter list would quietly swap
   * views of the same type, such as the TextViews.
   */
  protected ContentAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adDesciption, TextView adInfo, TextView adPrice, TextView adTitle, AdView adView,
      RecyclerView attrList, LinearLayout authorBlock, AdDetailAction btnVirtualTour,
      ContentAdGeopointBinding cityContainer, TextView hitCount, ImageView iconPlayVideo,
      View imageView4, LayoutImeiBlockBinding imeiBlock, ImageView ivUserLogo,
      YouTubeThumbnailView ivVideo, LayoutAdButtonsBinding layoutAdButtons,
      LayoutAdAuthorBinding layoutAuthor, NativeBannerView nativeAd,
      NestedScrollView nestedScrollView, LinearLayout pnlRecommendation, ConstraintLayout pnlVideo,
      LinearLayout relativeLayout, TextView report, ConstraintLayout rlTitleDetail,
      RecyclerView rvRecommendation, TextView tvAllAuthorsAds, PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDesciption = adDesciption;
    this.adInfo = adInfo;
    this.adPrice = adPrice;
    this.adTitle = adTitle;
    this.adView = adView;
    this.attrList = attrList;
    this.authorBlock = authorBlock;
    this.btnVirtualTour = btnVirtualTour;
    this.cityContainer = cityContainer;
    this.hitCount = hitCount;
    this.iconPlayVideo = iconPlayVideo;
    this.imageView4 = imageView4;
    this.imeiBlock = imeiBlock;
    this.ivUserLogo = ivUserLogo;
    this.ivVideo = ivVideo;
    this.layoutAdButtons = layoutAdButtons;
    this.layoutAuthor = layoutAuthor;
    this.nativeAd = nativeAd;
    this.nestedScrollView = nestedScrollView;
    this.pnlRecommendation = pnlRecommendation;
    this.pnlVideo = pnlVideo;
    this.relativeLayout = relativeLayout;
    this.report = report;
    this.rlTitleDetail = rlTitleDetail;
    this.rvRecommendation = rvRecommendation;
    this.tvAllAuthorsAds = tvAllAuthorsAds;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable AdsViewModel viewModel);

  @Nullable
  public AdsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel);

  @Nullable
  public AuthorViewModel getAuthorViewModel() {
    return mAuthorViewModel;
  }

  @NonNull
  public static ContentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload; with attachToRoot true the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_ad and returns its binding; the explicit type
    // argument fixes the return type to ContentAdBinding.
    return ViewDataBinding.<ContentAdBinding>inflateInternal(inflater, R.layout.content_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ContentAdBinding>inflateInternal(inflater, R.layout.content_ad, null, false, component);
  }

  public static ContentAdBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the expected layout ID and casts the result; the
    // cast throws ClassCastException if a different binding type comes back.
    return (ContentAdBinding)bind(component, view, R.layout.content_ad);
  }
}
