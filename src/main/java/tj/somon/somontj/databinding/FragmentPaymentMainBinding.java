package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;

/**
 * A view binding for the FragmentPaymentMain layout that provides a reference to the views
 * in the corresponding XML file.
 */
public final class FragmentPaymentMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind() casts the passed view to ConstraintLayout only after every
   * child lookup succeeds, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the {@code advertProgress} view.
   */
  @NonNull
  public final ProgressBar advertProgress;

  /**
   * A reference to the {@code appBarLayout} view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A reference to the {@code btnNextAction} view.
   */
  @NonNull
  public final Button btnNextAction;

  /**
   * A reference to the {@code guidelineLeft} view.
   */
  @NonNull
  public final Guideline guidelineLeft;

  /**
   * A reference to the {@code guidelineRight} view.
   */
  @NonNull
  public final Guideline guidelineRight;

  /**
   * A reference to the {@code imageView2} view.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * A reference to the {@code loader} view.
   */
  @NonNull
  public final LayoutProgressBinding loader;

  /**
   * A reference to the {@code paymentGroup} view.
   */
  @NonNull
  public final Group paymentGroup;

  /**
   * A reference to the {@code promoGroup} view.
   */
  @NonNull
  public final Group promoGroup;

  /**
   * A reference to the {@code refill_label_bottom_divider} view.
   */
  @NonNull
  public final View refillLabelBottomDivider;

  /**
   * A reference to the {@code refill_label_top_divider} view.
   */
  @NonNull
  public final View refillLabelTopDivider;

  /**
   * A reference to the {@code rv_items} view.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * A reference to the {@code rv_payment_types} view.
   */
  @NonNull
  public final RecyclerView rvPaymentTypes;

  /**
   * A reference to the {@code scroll} view.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * A reference to the {@code toolbar} view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A reference to the {@code top_divider} view.
   */
  @NonNull
  public final View topDivider;

  /**
   * A reference to the {@code tvBreadcrumbs} view.
   */
  @NonNull
  public final TextView tvBreadcrumbs;

  /**
   * A reference to the {@code tvHintTerms} view.
   */
  @NonNull
  public final AppCompatTextView tvHintTerms;

  /**
   * A reference to the {@code tvInWallet} view.
   */
  @NonNull
  public final TextView tvInWallet;

  /**
   * A reference to the {@code tv_payment_sum} view.
   */
  @NonNull
  public final TextView tvPaymentSum;

  /**
   * A reference to the {@code tvPaymentTitle} view.
   */
  @NonNull
  public final TextView tvPaymentTitle;

  /**
   * A reference to the {@code tv_payment_type} view.
   */
  @NonNull
  public final TextView tvPaymentType;

  /**
   * A reference to the {@code tv_refill_label} view.
   */
  @NonNull
  public final TextView tvRefillLabel;

  /**
   * A reference to the {@code tvToPay} view.
   */
  @NonNull
  public final TextView tvToPay;

  /**
   * A reference to the {@code whiteBg} view.
   */
  @NonNull
  public final View whiteBg;

  /**
   * Only bind() calls this, and only once every lookup has returned non-null. Each field is
   * therefore set once and is never null for the life of the binding.
   */
  private FragmentPaymentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar advertProgress, @NonNull AppBarLayout appBarLayout, @NonNull Button btnNextAction,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imageView2, @NonNull LayoutProgressBinding loader, @NonNull Group paymentGroup,
      @NonNull Group promoGroup, @NonNull View refillLabelBottomDivider,
      @NonNull View refillLabelTopDivider, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvPaymentTypes, @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull View topDivider, @NonNull TextView tvBreadcrumbs,
      @NonNull AppCompatTextView tvHintTerms, @NonNull TextView tvInWallet,
      @NonNull TextView tvPaymentSum, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvPaymentType, @NonNull TextView tvRefillLabel, @NonNull TextView tvToPay,
      @NonNull View whiteBg) {
    this.rootView = rootView;
    this.advertProgress = advertProgress;
    this.appBarLayout = appBarLayout;
    this.btnNextAction = btnNextAction;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView2 = imageView2;
    this.loader = loader;
    this.paymentGroup = paymentGroup;
    this.promoGroup = promoGroup;
    this.refillLabelBottomDivider = refillLabelBottomDivider;
    this.refillLabelTopDivider = refillLabelTopDivider;
    this.rvItems = rvItems;
    this.rvPaymentTypes = rvPaymentTypes;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.tvBreadcrumbs = tvBreadcrumbs;
    this.tvHintTerms = tvHintTerms;
    this.tvInWallet = tvInWallet;
    this.tvPaymentSum = tvPaymentSum;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentType = tvPaymentType;
    this.tvRefillLabel = tvRefillLabel;
    this.tvToPay = tvToPay;
    this.whiteBg = whiteBg;
  }

  /**
   * Returns the same view that was passed to bind(). When inflate() was asked to attach, this is
   * the object added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, and the root is added to parent afterwards by
   * hand. Parent is still passed so that the root gets layout params generated by it.
   */
  @NonNull
  public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_main, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order and stops at the first one that is absent. If a
   * view is found under an id but has another class, the assignment throws ClassCastException,
   * because findChildViewById is generic over its return type.
   */
  @NonNull
  public static FragmentPaymentMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.advertProgress;
      ProgressBar advertProgress = ViewBindings.findChildViewById(rootView, id);
      if (advertProgress == null) {
        break missingId;
      }

      // This id, and several later ones, are read from com.syverix.pin.R rather than the app's own
      // R. The lookup matches on that integer alone, so the view in the layout must carry the same
      // id value.
      id = com.syverix.pin.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.loader;
      // The included loader layout is found as a plain View and then handed to
      // LayoutProgressBinding.bind. That call checks its own children and may throw for an id
      // inside the included layout rather than this one.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutProgressBinding binding_loader = LayoutProgressBinding.bind(loader);

      id = R.id.paymentGroup;
      Group paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.promoGroup;
      Group promoGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoGroup == null) {
        break missingId;
      }

      id = R.id.refill_label_bottom_divider;
      View refillLabelBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (refillLabelBottomDivider == null) {
        break missingId;
      }

      id = R.id.refill_label_top_divider;
      View refillLabelTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (refillLabelTopDivider == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvBreadcrumbs;
      TextView tvBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (tvBreadcrumbs == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvHintTerms;
      AppCompatTextView tvHintTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTerms == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvInWallet;
      TextView tvInWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvInWallet == null) {
        break missingId;
      }

      id = R.id.tv_payment_sum;
      TextView tvPaymentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSum == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_refill_label;
      TextView tvRefillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefillLabel == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.whiteBg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // All 25 child lookups have passed at this point. The root cast is the last check, and a
      // wrong root type fails here with ClassCastException.
      return new FragmentPaymentMainBinding((ConstraintLayout) rootView, advertProgress, appBarLayout,
          btnNextAction, guidelineLeft, guidelineRight, imageView2, binding_loader, paymentGroup,
          promoGroup, refillLabelBottomDivider, refillLabelTopDivider, rvItems, rvPaymentTypes,
          scroll, toolbar, topDivider, tvBreadcrumbs, tvHintTerms, tvInWallet, tvPaymentSum,
          tvPaymentTitle, tvPaymentType, tvRefillLabel, tvToPay, whiteBg);
    }
    // id still holds the lookup that returned null. getResourceName turns it into a readable name
    // for the message, and it throws on its own if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
