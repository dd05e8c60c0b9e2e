/*
 * Turns the activity_filters layout into an object holding a typed, non-null reference to each of
 * seventeen views plus the root. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks each view up by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws with the name of the first id it could not find. Once built, the
 * object exposes only final fields and getRoot, so its state never changes.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot. Every public
 * field is set once by the private constructor and is non-null because bind checks each one first.
 */
public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to RelativeLayout. getRoot returns it so the caller can
   * place the whole layout, for example with setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adsCount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout applyFilter;

  @NonNull
  public final LinearLayout attrsContainer;

  @NonNull
  public final CheckBox cbExchange;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final PickerComponent pnlOrder;

  @NonNull
  public final EditTextComponent pnlPriceMax;

  @NonNull
  public final EditTextComponent pnlPriceMin;

  @NonNull
  public final EditTextComponent pnlSearch;

  @NonNull
  public final PickerComponent pnlSelectBusinessType;

  @NonNull
  public final PickerComponent pnlSelectCategory;

  @NonNull
  public final PickerComponent pnlSelectCity;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance. It stores the views as given and does no
   * checks of its own, relying on bind to have rejected nulls.
   */
  private ActivityFiltersBinding(@NonNull RelativeLayout rootView, @NonNull TextView adsCount,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout applyFilter,
      @NonNull LinearLayout attrsContainer, @NonNull CheckBox cbExchange,
      @NonNull LinearLayout contentContainer, @NonNull PickerComponent pnlOrder,
      @NonNull EditTextComponent pnlPriceMax, @NonNull EditTextComponent pnlPriceMin,
      @NonNull EditTextComponent pnlSearch, @NonNull PickerComponent pnlSelectBusinessType,
      @NonNull PickerComponent pnlSelectCategory, @NonNull PickerComponent pnlSelectCity,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout textContainer,
      @NonNull TextView textView11, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsCount = adsCount;
    this.appBarLayout = appBarLayout;
    this.applyFilter = applyFilter;
    this.attrsContainer = attrsContainer;
    this.cbExchange = cbExchange;
    this.contentContainer = contentContainer;
    this.pnlOrder = pnlOrder;
    this.pnlPriceMax = pnlPriceMax;
    this.pnlPriceMin = pnlPriceMin;
    this.pnlSearch = pnlSearch;
    this.pnlSelectBusinessType = pnlSelectBusinessType;
    this.pnlSelectCategory = pnlSelectCategory;
    this.pnlSelectCity = pnlSelectCity;
    this.scrollView = scrollView;
    this.textContainer = textContainer;
    this.textView11 = textView11;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root on every call, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into layout params and the
   * view is attached nowhere, so the caller must place it.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the inflater returns the layout's
   * own root rather than the parent; parent only supplies fitting layout params. When
   * attachToParent is true, the root is added by hand, and parent must then be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first is
    // reported; for example, with both pnlSearch and toolbar absent, the message names pnlSearch.
    missingId: {
      id = R.id.adsCount;
      TextView adsCount = ViewBindings.findChildViewById(rootView, id);
      if (adsCount == null) {
        break missingId;
      }

      // This id and the toolbar id come from the com.syverix.pin R class, not the app's, so the
      // layout must use those ids.
      id = com.syverix.pin.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyFilter;
      RelativeLayout applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.attrsContainer;
      LinearLayout attrsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attrsContainer == null) {
        break missingId;
      }

      id = R.id.cbExchange;
      CheckBox cbExchange = ViewBindings.findChildViewById(rootView, id);
      if (cbExchange == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.pnlOrder;
      PickerComponent pnlOrder = ViewBindings.findChildViewById(rootView, id);
      if (pnlOrder == null) {
        break missingId;
      }

      id = R.id.pnlPriceMax;
      EditTextComponent pnlPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (pnlPriceMax == null) {
        break missingId;
      }

      id = R.id.pnlPriceMin;
      EditTextComponent pnlPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (pnlPriceMin == null) {
        break missingId;
      }

      id = R.id.pnlSearch;
      EditTextComponent pnlSearch = ViewBindings.findChildViewById(rootView, id);
      if (pnlSearch == null) {
        break missingId;
      }

      id = R.id.pnlSelectBusinessType;
      PickerComponent pnlSelectBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectBusinessType == null) {
        break missingId;
      }

      id = R.id.pnlSelectCategory;
      PickerComponent pnlSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectCategory == null) {
        break missingId;
      }

      id = R.id.pnlSelectCity;
      PickerComponent pnlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectCity == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast still throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityFiltersBinding((RelativeLayout) rootView, adsCount, appBarLayout,
          applyFilter, attrsContainer, cbExchange, contentContainer, pnlOrder, pnlPriceMax,
          pnlPriceMin, pnlSearch, pnlSelectBusinessType, pnlSelectCategory, pnlSelectCity,
          scrollView, textContainer, textView11, toolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a binding with null fields, which keeps every
    // field's non-null promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
