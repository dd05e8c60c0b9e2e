/*
 * Binds the bottom section of the ad-creation form, whose inflated content is attached to a
 * caller-supplied parent, and that parent becomes the binding's root. inflate requires the parent,
 * adds the layout to it, then binds the parent itself, so getRoot returns the caller's container.
 * The six child fields are found beneath that container. bind throws a NullPointerException naming
 * the first id it cannot find.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutCreateAdBottomBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, rather than a view created by
   * this layout; it is typed View since any container may serve.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adInfoText1;

  @NonNull
  public final TextView adInfoText2;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView tvInfo;

  private LayoutCreateAdBottomBinding(@NonNull View rootView, @NonNull TextView adInfoText1,
      @NonNull TextView adInfoText2, @NonNull TextView btnPreview, @NonNull Button btnSend,
      @NonNull ImageView imageView22, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.adInfoText1 = adInfoText1;
    this.adInfoText2 = adInfoText2;
    this.btnPreview = btnPreview;
    this.btnSend = btnSend;
    this.imageView22 = imageView22;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateAdBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached variant, so a parent is mandatory and is checked up front to give a
    // clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent; its return value is not kept because
    // binding starts from parent.
    inflater.inflate(R.layout.layout_create_ad_bottom, parent);
    // This works because the inflated views now sit under parent, where the child lookups can
    // reach them.
    return bind(parent);
  }

  @NonNull
  public static LayoutCreateAdBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.adInfoText1;
      TextView adInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (adInfoText1 == null) {
        break missingId;
      }

      id = R.id.adInfoText2;
      TextView adInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (adInfoText2 == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new LayoutCreateAdBottomBinding(rootView, adInfoText1, adInfoText2, btnPreview, btnSend,
          imageView22, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
