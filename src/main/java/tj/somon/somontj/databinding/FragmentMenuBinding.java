/*
 * Wraps the menu screen's view tree in one object holding its root ScrollView and twenty-one
 * required child views as final fields. Either inflate overload builds views from
 * R.layout.fragment_menu and hands the root to bind. bind looks up every child by id and calls the
 * private constructor only after all lookups succeed, so a caller never gets an instance with a
 * missing view. Callers that already hold an inflated tree call bind directly. Nothing changes
 * after construction; every field points into the same hierarchy that getRoot() returns.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

/**
 * Instances come only from bind, since the constructor is private; each field is set once and
 * refers to a descendant of the root.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnMyAds;

  @NonNull
  public final TextView btnPayments;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final ImageView ivFillUpWallet;

  @NonNull
  public final ImageView ivMyAds;

  @NonNull
  public final ImageView ivMyPayments;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout layoutLogo;

  /**
   * Its id constant comes from a different R class than the neighbouring fields, but bind looks it
   * up in the same way.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout pnlFillUpWallet;

  @NonNull
  public final LinearLayout pnlMyAds;

  @NonNull
  public final LinearLayout pnlMyPayments;

  @NonNull
  public final LinearLayout pnlProfile;

  @NonNull
  public final LinearLayout pnlSettings;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvFillUpWallet;

  @NonNull
  public final TextView tvMyAdsCount;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  private FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull TextView btnMyAds,
      @NonNull TextView btnPayments, @NonNull TextView btnSettings,
      @NonNull ImageView ivFillUpWallet, @NonNull ImageView ivMyAds,
      @NonNull ImageView ivMyPayments, @NonNull ImageView ivProfile, @NonNull ImageView ivSettings,
      @NonNull LinearLayout layoutLogo, @NonNull ProgressBar loader,
      @NonNull LinearLayout pnlFillUpWallet, @NonNull LinearLayout pnlMyAds,
      @NonNull LinearLayout pnlMyPayments, @NonNull LinearLayout pnlProfile,
      @NonNull LinearLayout pnlSettings, @NonNull TextView tvBalance, @NonNull TextView tvFAQ,
      @NonNull TextView tvFillUpWallet, @NonNull TextView tvMyAdsCount, @NonNull TextView tvUser,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnMyAds = btnMyAds;
    this.btnPayments = btnPayments;
    this.btnSettings = btnSettings;
    this.ivFillUpWallet = ivFillUpWallet;
    this.ivMyAds = ivMyAds;
    this.ivMyPayments = ivMyPayments;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.layoutLogo = layoutLogo;
    this.loader = loader;
    this.pnlFillUpWallet = pnlFillUpWallet;
    this.pnlMyAds = pnlMyAds;
    this.pnlMyPayments = pnlMyPayments;
    this.pnlProfile = pnlProfile;
    this.pnlSettings = pnlSettings;
    this.tvBalance = tvBalance;
    this.tvFAQ = tvFAQ;
    this.tvFillUpWallet = tvFillUpWallet;
    this.tvMyAdsCount = tvMyAdsCount;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the returned View is the layout's own root
    // rather than the parent. Attaching is done below instead, while passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, with both btnPayments
    // and tvUser absent, the message names only btnPayments.
    missingId: {
      id = R.id.btnMyAds;
      TextView btnMyAds = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAds == null) {
        break missingId;
      }

      id = R.id.btnPayments;
      TextView btnPayments = ViewBindings.findChildViewById(rootView, id);
      if (btnPayments == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.ivFillUpWallet;
      ImageView ivFillUpWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivFillUpWallet == null) {
        break missingId;
      }

      id = R.id.ivMyAds;
      ImageView ivMyAds = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAds == null) {
        break missingId;
      }

      id = R.id.ivMyPayments;
      ImageView ivMyPayments = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPayments == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pnlFillUpWallet;
      LinearLayout pnlFillUpWallet = ViewBindings.findChildViewById(rootView, id);
      if (pnlFillUpWallet == null) {
        break missingId;
      }

      id = R.id.pnlMyAds;
      LinearLayout pnlMyAds = ViewBindings.findChildViewById(rootView, id);
      if (pnlMyAds == null) {
        break missingId;
      }

      id = R.id.pnlMyPayments;
      LinearLayout pnlMyPayments = ViewBindings.findChildViewById(rootView, id);
      if (pnlMyPayments == null) {
        break missingId;
      }

      id = R.id.pnlProfile;
      LinearLayout pnlProfile = ViewBindings.findChildViewById(rootView, id);
      if (pnlProfile == null) {
        break missingId;
      }

      id = R.id.pnlSettings;
      LinearLayout pnlSettings = ViewBindings.findChildViewById(rootView, id);
      if (pnlSettings == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      TextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvFillUpWallet;
      TextView tvFillUpWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvFillUpWallet == null) {
        break missingId;
      }

      id = R.id.tvMyAdsCount;
      TextView tvMyAdsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAdsCount == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new FragmentMenuBinding((ScrollView) rootView, btnMyAds, btnPayments, btnSettings,
          ivFillUpWallet, ivMyAds, ivMyPayments, ivProfile, ivSettings, layoutLogo, loader,
          pnlFillUpWallet, pnlMyAds, pnlMyPayments, pnlProfile, pnlSettings, tvBalance, tvFAQ,
          tvFillUpWallet, tvMyAdsCount, tvUser, tvVersion);
    }
    // id still holds the constant whose lookup failed; getResourceName turns it into the
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it; it means
    // the inflated layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
