/*
 * Binds a native ad item whose root is a Yandex NativeAdView. inflate builds the layout resource,
 * and bind looks up each required child by id, casting it to the type it is stored as, including a
 * MediaView for the ad's media. Lookups run in field order, and the first absent id ends binding
 * with a NullPointerException naming that id. No public field republishes the root; it is
 * reachable only through getRoot.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import tj.somon.somontj.R;

public final class LayoutTopYandexAdBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so getRoot hands callers the ad container without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  /**
   * MediaView from the Yandex native ads library. It is stored with that type so callers can use
   * its library API directly.
   */
  @NonNull
  public final MediaView media;

  @NonNull
  public final ConstraintLayout priceBlock;

  @NonNull
  public final View shadowDown;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private LayoutTopYandexAdBinding(@NonNull NativeAdView rootView, @NonNull View bottomDivider,
      @NonNull TextView callToAction, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull MediaView media,
      @NonNull ConstraintLayout priceBlock, @NonNull View shadowDown, @NonNull View shadowTop,
      @NonNull TextView sponsored, @NonNull TextView tvDesc, @NonNull TextView tvFeedback,
      @NonNull TextView tvPhotoCount, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.callToAction = callToAction;
    this.centerGuideline = centerGuideline;
    this.container = container;
    this.image = image;
    this.media = media;
    this.priceBlock = priceBlock;
    this.shadowDown = shadowDown;
    this.shadowTop = shadowTop;
    this.sponsored = sponsored;
    this.tvDesc = tvDesc;
    this.tvFeedback = tvFeedback;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopYandexAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopYandexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the parent only supplies layout params here; the root is
    // attached below when requested, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_yandex_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NativeAdView, but the cast happens only at the return. A view of another
   * type that contains all these children therefore passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  public static LayoutTopYandexAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; a normal exit is only through
    // the return.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.callToAction;
      TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This id is taken from yet another R class. The lookup uses only its integer value, so it
      // must equal the id assigned in the inflated layout.
      id = vigo.sdk.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.media;
      // The assignment casts the generic lookup result, so a view with this id that is not a
      // MediaView throws ClassCastException here.
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.priceBlock;
      ConstraintLayout priceBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceBlock == null) {
        break missingId;
      }

      id = R.id.shadow_down;
      View shadowDown = ViewBindings.findChildViewById(rootView, id);
      if (shadowDown == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found their views.
      return new LayoutTopYandexAdBinding((NativeAdView) rootView, bottomDivider, callToAction,
          centerGuideline, container, image, media, priceBlock, shadowDown, shadowTop, sponsored,
          tvDesc, tvFeedback, tvPhotoCount, tvPrice, tvTitle, tvWarning);
    }
    // The message names the id set just before the failed lookup. For example, if every view
    // through media is found but priceBlock is not, id equals R.id.priceBlock and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
