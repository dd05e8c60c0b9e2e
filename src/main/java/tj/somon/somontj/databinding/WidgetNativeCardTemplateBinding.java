/*
 * Holds typed references to the two ad views of the widget_native_card_template layout, an AdView
 * and a NativeBannerView, under a FrameLayout root. The inflate overloads inflate that layout and
 * pass its root to bind. bind looks up both children by id and either returns the holder or
 * throws, naming the first id it could not find.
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

public final class WidgetNativeCardTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final NativeBannerView nativeTemplate;

  private WidgetNativeCardTemplateBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull NativeBannerView nativeTemplate) {
    this.rootView = rootView;
    this.adView = adView;
    this.nativeTemplate = nativeTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNativeCardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNativeCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_native_card_template, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNativeCardTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // This line is reached only after adView was found. If native_template is missing, id now
      // holds its id, so the exception names it rather than adView.
      id = R.id.native_template;
      NativeBannerView nativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplate == null) {
        break missingId;
      }

      return new WidgetNativeCardTemplateBinding((FrameLayout) rootView, adView, nativeTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
