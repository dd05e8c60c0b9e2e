/*
 * Binds the activity_geo_point layout, giving typed, non-null access to eight views under a
 * RelativeLayout root. Both inflate methods end in bind. bind checks the ids in a fixed order,
 * stops at the first missing one and throws with its resource name; otherwise it hands every view
 * to the private constructor. The result keeps no state beyond these final references.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;

public final class ActivityGeoPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnChooseGeoPoint;

  @NonNull
  public final ImageButton btnCloseNote;

  /**
   * Typed as a plain View, so this field offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View center;

  @NonNull
  public final AutoCompleteTextView etSearchAddress;

  @NonNull
  public final RelativeLayout pnlNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNote;

  /**
   * Private; only bind calls it, after every lookup has passed its null check.
   */
  private ActivityGeoPointBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnChooseGeoPoint,
      @NonNull ImageButton btnCloseNote, @NonNull View center,
      @NonNull AutoCompleteTextView etSearchAddress, @NonNull RelativeLayout pnlNote,
      @NonNull Toolbar toolbar, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnChooseGeoPoint = btnChooseGeoPoint;
    this.btnCloseNote = btnCloseNote;
    this.center = center;
    this.etSearchAddress = etSearchAddress;
    this.pnlNote = pnlNote;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so bind gets the layout's own root,
   * and parent only supplies layout params. When attachToParent is true, parent must be non-null
   * because the root is added to it by hand.
   */
  @NonNull
  public static ActivityGeoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_geo_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoPointBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    // With both appBarLayout and btnChooseGeoPoint missing, the exception names appBarLayout,
    // since it is looked up first.
    missingId: {
      // The appBarLayout and toolbar ids are taken from the com.syverix.pin R class, and the rest
      // from the app's R.
      id = com.syverix.pin.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnChooseGeoPoint;
      TextView btnChooseGeoPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseGeoPoint == null) {
        break missingId;
      }

      id = R.id.btnCloseNote;
      ImageButton btnCloseNote = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNote == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.etSearchAddress;
      AutoCompleteTextView etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.pnlNote;
      RelativeLayout pnlNote = ViewBindings.findChildViewById(rootView, id);
      if (pnlNote == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityGeoPointBinding((RelativeLayout) rootView, appBarLayout,
          btnChooseGeoPoint, btnCloseNote, center, etSearchAddress, pnlNote, toolbar, tvNote);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
