/*
 * Inflates or wraps the layout_card_premium_yandex_ad view tree. Its root must be a NativeAdView
 * from the Yandex mobile ads library, and a MediaView from that library is among the required
 * children. Unlike the other item bindings, rlItem here is a child found by ID rather than the
 * root. bind resolves nine IDs in order, mixing com.syverix.pin.R and the app's R, and throws a
 * NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import tj.somon.somontj.R;

public final class LayoutCardPremiumYandexAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final MediaView media;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Only bind calls this, after each view has been found non-null.
   */
  private LayoutCardPremiumYandexAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView callToAction, @NonNull ImageView ivThumbnail, @NonNull MediaView media,
      @NonNull FrameLayout mediaLayout, @NonNull ConstraintLayout rlItem,
      @NonNull TextView sponsored, @NonNull TextView tvFeedback, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.ivThumbnail = ivThumbnail;
    this.media = media;
    this.mediaLayout = mediaLayout;
    this.rlItem = rlItem;
    this.sponsored = sponsored;
    this.tvFeedback = tvFeedback;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardPremiumYandexAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the NativeAdView root gets no layout params resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPremiumYandexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is a separate addView step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_card_premium_yandex_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPremiumYandexAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs mix com.syverix.pin.R and the app's R. Every lookup still searches under this rootView.
    missingId: {
      // The order of lookups decides which ID is reported when several are absent. For example, if
      // both callToAction and media are missing, only com.syverix.pin.R.id.callToAction appears in
      // the message.
      id = com.syverix.pin.R.id.callToAction;
      TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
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

      // rlItem is a descendant of the root here, found by ID. It is not the root, so it is a
      // different object from getRoot().
      id = R.id.rlItem;
      ConstraintLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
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

      // The root is cast to NativeAdView only after all nine lookups succeed. A root of another
      // type therefore fails with ClassCastException only once every child has been found.
      return new LayoutCardPremiumYandexAdBinding((NativeAdView) rootView, callToAction, ivThumbnail,
          media, mediaLayout, rlItem, sponsored, tvFeedback, tvTitle, tvWarning);
    }
    // Only a break leads here. The message uses the resource name of whichever of the nine lookups
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
