/*
 * Gives typed access to the 29 child views of the layout_premium_ad layout and to its
 * ConstraintLayout root. Either inflate overload builds the view tree from the layout resource and
 * passes it to bind. bind finds every child by id in a fixed order and only then calls the private
 * constructor. bind can also be called directly on a view tree that already exists. Every field is
 * final and set once, so a binding keeps the views found at bind time and never picks up views
 * added or replaced later.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import tj.somon.somontj.R;

public final class LayoutPremiumAdBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox cbFavorite;

  /**
   * A Guideline is a ConstraintLayout anchor that draws nothing. Exposing it lets callers move it
   * at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivPhotoCount;

  @NonNull
  public final LinearLayout llName;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting
   * visibility here overrides visibility set one by one on those views.
   */
  @NonNull
  public final Group photoCountGroup;

  @NonNull
  public final View premiumLabel;

  @NonNull
  public final FlexboxLayout priceBlock;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollingPagerIndicator rvIndicator;

  @NonNull
  public final View shadowDown;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final TextView textFloorPlan;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhoneVerified;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final TextView textVirtualPlan;

  @NonNull
  public final TextView tvChangedDiffPrice;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup has returned
   * a non-null view.
   */
  private LayoutPremiumAdBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull CheckBox cbFavorite, @NonNull Guideline centerGuideline, @NonNull View divider,
      @NonNull FrameLayout flTitle, @NonNull Guideline guidelineLeft, @NonNull ImageView iconPhone,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivPhotoCount,
      @NonNull LinearLayout llName, @NonNull Group photoCountGroup,
      @NonNull View premiumLabel, @NonNull FlexboxLayout priceBlock, @NonNull RecyclerView rvImages,
      @NonNull ScrollingPagerIndicator rvIndicator, @NonNull View shadowDown,
      @NonNull View shadowTop, @NonNull TextView textFloorPlan, @NonNull TextView textName,
      @NonNull TextView textPhoneVerified, @NonNull TextView textPlace,
      @NonNull TextView textVirtualPlan, @NonNull TextView tvChangedDiffPrice,
      @NonNull TextView tvCredit, @NonNull TextView tvDesc, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPhotoCount, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cbFavorite = cbFavorite;
    this.centerGuideline = centerGuideline;
    this.divider = divider;
    this.flTitle = flTitle;
    this.guidelineLeft = guidelineLeft;
    this.iconPhone = iconPhone;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivPhotoCount = ivPhotoCount;
    this.llName = llName;
    this.photoCountGroup = photoCountGroup;
    this.premiumLabel = premiumLabel;
    this.priceBlock = priceBlock;
    this.rvImages = rvImages;
    this.rvIndicator = rvIndicator;
    this.shadowDown = shadowDown;
    this.shadowTop = shadowTop;
    this.textFloorPlan = textFloorPlan;
    this.textName = textName;
    this.textPhoneVerified = textPhoneVerified;
    this.textPlace = textPlace;
    this.textVirtualPlan = textVirtualPlan;
    this.tvChangedDiffPrice = tvChangedDiffPrice;
    this.tvCredit = tvCredit;
    this.tvDesc = tvDesc;
    this.tvOldPrice = tvOldPrice;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that was passed to bind. After the one-argument inflate it has no
   * parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root element, so its declared
   * width and height are not applied until the caller attaches it with params.
   */
  @NonNull
  public static LayoutPremiumAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type. Attach is false so
    // that inflate returns the root itself rather than the parent. Attaching is done below.
    View root = inflater.inflate(R.layout.layout_premium_ad, parent, false);
    // attachToParent set to true requires a non-null parent. addView appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a child is missing, the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * The lookups run in the order the fields are declared. The first one that returns null stops
   * the search, so a binding is either complete or not created at all.
   */
  @NonNull
  public static LayoutPremiumAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break from this labelled block skips the return and lands on the throw below. Example: if
    // cb_favorite is absent, id still holds that view's id when the break runs, bottomDivider is
    // discarded, and the message names cb_favorite.
    missingId: {
      id = R.id.bottom_divider;
      // ViewBindings.findChildViewById searches the views below rootView and does not match
      // rootView itself.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Ids are read from more than one R class. The integer searched for is the one the named
      // class defines, so moving an id to a different resource class means changing the reference
      // here.
      id = com.syverix.pin.R.id.cb_favorite;
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iconPhone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivPhotoCount;
      ImageView ivPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCount == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.photoCountGroup;
      // The Group is looked up like any other child. A missing Group fails the whole bind just as
      // a missing TextView would.
      Group photoCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoCountGroup == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.premium_label;
      View premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.priceBlock;
      FlexboxLayout priceBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceBlock == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rvIndicator;
      ScrollingPagerIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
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

      id = com.syverix.pin.R.id.textFloorPlan;
      TextView textFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (textFloorPlan == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textPhoneVerified;
      TextView textPhoneVerified = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneVerified == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textPlace;
      TextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textVirtualPlan;
      TextView textVirtualPlan = ViewBindings.findChildViewById(rootView, id);
      if (textVirtualPlan == null) {
        break missingId;
      }

      id = R.id.tv_changed_diff_price;
      TextView tvChangedDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedDiffPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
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

      // The cast is checked only after all 29 lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, not the missing-view error.
      return new LayoutPremiumAdBinding((ConstraintLayout) rootView, bottomDivider, cbFavorite,
          centerGuideline, divider, flTitle, guidelineLeft, iconPhone, ivCompanyLogo, ivPhotoCount,
          llName, photoCountGroup, premiumLabel, priceBlock, rvImages, rvIndicator, shadowDown,
          shadowTop, textFloorPlan, textName, textPhoneVerified, textPlace, textVirtualPlan,
          tvChangedDiffPrice, tvCredit, tvDesc, tvOldPrice, tvPhotoCount, tvPrice, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a caller catching only other exception
    // types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
