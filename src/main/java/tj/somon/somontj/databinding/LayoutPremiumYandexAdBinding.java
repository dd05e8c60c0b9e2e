/*
 * Gives typed access to the 17 child views of the layout_premium_yandex_ad layout, whose root is a
 * NativeAdView from the Yandex Mobile Ads library. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds each child by id in a fixed order and only then calls
 * the private constructor. A missing child stops the search at once and throws with that view's
 * resource name. Fields are final and set once, so the binding never reflects views added or
 * replaced after bind.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutPremiumYandexAdBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot gives callers the ad container without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView callToAction;

  /**
   * Here flTitle is a ConstraintLayout, while the field of the same name in LayoutPremiumAdBinding
   * is a FrameLayout. Code shared between the two bindings cannot treat this field as one type.
   */
  @NonNull
  public final ConstraintLayout flTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView image;

  /**
   * Typed as MediaView rather than View, so ads-library calls that take a MediaView accept it
   * without a cast.
   */
  @NonNull
  public final MediaView media;

  @NonNull
  public final FrameLayout mediaLayout;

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

  /**
   * Private, so bind is the only caller, and bind reaches it only after all 17 lookups have
   * returned non-null views.
   */
  private LayoutPremiumYandexAdBinding(@NonNull NativeAdView rootView,
      @NonNull View bottomDivider, @NonNull TextView callToAction,
      @NonNull ConstraintLayout flTitle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView image, @NonNull MediaView media,
      @NonNull FrameLayout mediaLayout, @NonNull View shadowDown, @NonNull View shadowTop,
      @NonNull TextView sponsored, @NonNull TextView tvDesc, @NonNull TextView tvFeedback,
      @NonNull TextView tvPhotoCount, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.callToAction = callToAction;
    this.flTitle = flTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.media = media;
    this.mediaLayout = mediaLayout;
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
  public static LayoutPremiumYandexAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are created for the root, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumYandexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so inflate returns the root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_premium_yandex_ad, parent, false);
    // attachToParent set to true requires a non-null parent. The root is added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind returns a binding only when every child is found. Otherwise it throws and no partial
   * binding is returned.
   */
  @NonNull
  public static LayoutPremiumYandexAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break skips the return and lands on the throw. Example: if guidelineRight is missing, id
    // holds R.id.guidelineRight at the break, the four views already found are discarded, and the
    // message names guidelineRight.
    missingId: {
      id = R.id.bottom_divider;
      // The search covers the views below rootView and does not match rootView itself.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.callToAction;
      TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.fl_title;
      ConstraintLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // This id is read from a different resource class than the others. Changing which class
      // supplies it changes the integer that is searched for.
      id = vigo.sdk.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.mediaLayout;
      FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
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

      // The cast happens only after every lookup succeeds. A root that is not a NativeAdView
      // throws ClassCastException.
      return new LayoutPremiumYandexAdBinding((NativeAdView) rootView, bottomDivider, callToAction,
          flTitle, guidelineLeft, guidelineRight, image, media, mediaLayout, shadowDown, shadowTop,
          sponsored, tvDesc, tvFeedback, tvPhotoCount, tvPrice, tvTitle, tvWarning);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
