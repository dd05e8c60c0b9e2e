/*
 * Binds the widget_native_template layout, exposing an AdView, a NativeBannerView and two fields,
 * premiumLabel and topLabel, typed only as View. inflate builds the layout and passes its root to
 * bind. bind searches the four ids in a fixed order and either returns the holder or throws for
 * the first id not found, so a usable layout needs all four children.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import tj.somon.somontj.R;

public final class WidgetNativeTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final NativeBannerView nativeTemplate;

  @NonNull
  public final View premiumLabel;

  @NonNull
  public final View topLabel;

  private WidgetNativeTemplateBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull NativeBannerView nativeTemplate, @NonNull View premiumLabel,
      @NonNull View topLabel) {
    this.rootView = rootView;
    this.adView = adView;
    this.nativeTemplate = nativeTemplate;
    this.premiumLabel = premiumLabel;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNativeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNativeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching, when asked, happens afterwards by
    // addView, so the returned root is the layout's own FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.widget_native_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNativeTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.native_template;
      NativeBannerView nativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplate == null) {
        break missingId;
      }

      // Both label ids come from the com.syverix.pin R class rather than the app's R class.
      id = com.syverix.pin.R.id.premium_label;
      // The labels are held as plain View, so a view of any type carrying these ids satisfies the
      // lookup.
      View premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.top_label;
      View topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // The constructor call casts the root, so the root must be a FrameLayout. The four children
      // found are stored in final fields and never replaced.
      return new WidgetNativeTemplateBinding((FrameLayout) rootView, adView, nativeTemplate,
          premiumLabel, topLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
