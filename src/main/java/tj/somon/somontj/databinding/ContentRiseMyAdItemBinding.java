/*
 * Gives typed access to the fourteen required child views of the content_rise_my_ad_item layout,
 * whose root is a RelativeLayout: two buttons, two images, a radio button, five text views, a
 * progress bar and three nested RelativeLayouts. The inflate methods build the tree and pass its
 * root to bind. bind looks the children up in a fixed order and either builds the binding or
 * throws for the first one it cannot find. Two ids come from another package's R class rather than
 * the app's own.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

/**
 * Holds only final view references; nothing here listens to or changes the views, so any behaviour
 * is up to the caller.
 */
public final class ContentRiseMyAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout afterRiseLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView27;

  /**
   * Typed as a RelativeLayout, so the view at the loader id must be one, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound as a RadioButton; the layout must place a RadioButton or a subclass at this id for
   * bind's typed assignment to succeed.
   */
  @NonNull
  public final RadioButton riseCheckBox;

  @NonNull
  public final TextView riseDate;

  @NonNull
  public final RelativeLayout riseLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvRaiseAdDescription;

  @NonNull
  public final TextView tvRiseAd;

  private ContentRiseMyAdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout afterRiseLayout, @NonNull Button applyButton,
      @NonNull Button doneButton, @NonNull ImageView imageView23, @NonNull ImageView imageView27,
      @NonNull RelativeLayout loader, @NonNull ProgressBar progressBar,
      @NonNull RadioButton riseCheckBox, @NonNull TextView riseDate,
      @NonNull RelativeLayout riseLayout, @NonNull TextView text, @NonNull TextView textView19,
      @NonNull TextView tvRaiseAdDescription, @NonNull TextView tvRiseAd) {
    this.rootView = rootView;
    this.afterRiseLayout = afterRiseLayout;
    this.applyButton = applyButton;
    this.doneButton = doneButton;
    this.imageView23 = imageView23;
    this.imageView27 = imageView27;
    this.loader = loader;
    this.progressBar = progressBar;
    this.riseCheckBox = riseCheckBox;
    this.riseDate = riseDate;
    this.riseLayout = riseLayout;
    this.text = text;
    this.textView19 = textView19;
    this.tvRaiseAdDescription = tvRaiseAdDescription;
    this.tvRiseAd = tvRiseAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRiseMyAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does no attaching, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRiseMyAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root; the parent, if given,
    // only supplies layout params. Attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_rise_my_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRiseMyAdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.afterRiseLayout;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the id is absent. The typed assignment casts the result to the local's type.
      RelativeLayout afterRiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterRiseLayout == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      // The loader and progressBar ids are referenced through com.syverix.pin.R rather than the
      // app's R. Removing either id there breaks this class at compile time.
      id = com.syverix.pin.R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.riseCheckBox;
      RadioButton riseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (riseCheckBox == null) {
        break missingId;
      }

      id = R.id.riseDate;
      TextView riseDate = ViewBindings.findChildViewById(rootView, id);
      if (riseDate == null) {
        break missingId;
      }

      id = R.id.riseLayout;
      RelativeLayout riseLayout = ViewBindings.findChildViewById(rootView, id);
      if (riseLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tvRaiseAdDescription;
      TextView tvRaiseAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseAdDescription == null) {
        break missingId;
      }

      id = R.id.tvRiseAd;
      TextView tvRiseAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseAd == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, so a swap would
      // compile and bind the wrong view.
      return new ContentRiseMyAdItemBinding((RelativeLayout) rootView, afterRiseLayout, applyButton,
          doneButton, imageView23, imageView27, loader, progressBar, riseCheckBox, riseDate,
          riseLayout, text, textView19, tvRaiseAdDescription, tvRiseAd);
    }
    // Only the first missing view is reported. For example, if afterRiseLayout is present but
    // applyButton is not, id holds R.id.applyButton here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
