/*
 * Holds references to a city row laid out by content_ad_geopoint. inflate builds the view without
 * attaching it, adds it to the parent if asked, then calls bind. bind uses the root itself as
 * cityContainer and looks up three child views by id. If any child is missing, it throws
 * NullPointerException with that view's resource name. ContentAdBindingImpl calls bind on its
 * cityContainer slot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ContentAdGeopointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final ImageView ivCityMarker;

  @NonNull
  public final TextView tvCityValue;

  private ContentAdGeopointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityContainer, @NonNull ImageView ivCityArrow,
      @NonNull ImageView ivCityMarker, @NonNull TextView tvCityValue) {
    this.rootView = rootView;
    this.cityContainer = cityContainer;
    this.ivCityArrow = ivCityArrow;
    this.ivCityMarker = ivCityMarker;
    this.tvCityValue = tvCityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdGeopointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false still lets the parent supply layout parameters. addView
   * then attaches the view only when asked. attachToParent set to true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ContentAdGeopointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ad_geopoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdGeopointBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout, since it doubles as cityContainer. Any other root
    // type throws ClassCastException before any child lookup.
    LinearLayout cityContainer = (LinearLayout) rootView;

    int id;
    // Each step stores id before searching, so when a lookup fails and breaks out, id names the
    // view that was not found. On success the method returns from inside the block.
    missingId: {
      id = R.id.ivCityArrow;
      ImageView ivCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCityArrow == null) {
        break missingId;
      }

      id = R.id.ivCityMarker;
      ImageView ivCityMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivCityMarker == null) {
        break missingId;
      }

      id = R.id.tvCityValue;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      return new ContentAdGeopointBinding((LinearLayout) rootView, cityContainer, ivCityArrow,
          ivCityMarker, tvCityValue);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
